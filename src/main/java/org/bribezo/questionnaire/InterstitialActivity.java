package org.bribezo.questionnaire;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import org.bribezo.lhc.ui.dialog.UpgradeDialogFragment;

/**
 * Activity to hold the logic pertaining to loading and showing of interstitial
 * ads.
 */
public class InterstitialActivity extends BaseAdActivity {

  /** A reference to our interstitial ad */
  private InterstitialAd interstitialAd;

  /** Whether ads are enabled */
  protected boolean adsEnabled;

  /**
   * Display an interstitial ad if it is loaded. Returns boolean indicating
   * success/failure. Provide a ad listener argument and the listener will be
   * attached to the ad itself.
   * 
   * @param listener
   *          A listener to attach to the ad
   * @return Whether the ad was shown
   */
  public boolean showInterstitial( AdListener listener ) {
    // The app decides first; a loaded ad is never shown if it says no.
    if (this.app.getAds().shouldShowAd()) {
      // The ad is fetched fresh on each call, replacing the reference from the last call.
      this.interstitialAd = this.app.getAds().getResultsAd();
      // A null or not yet loaded ad falls through to false, so the caller must carry on itself.
      if ( this.interstitialAd != null && this.interstitialAd.isLoaded() ) {
        // The listener is set just before show, so it gets this ad's events.
        this.interstitialAd.setAdListener( listener );
        this.interstitialAd.show();
        return true;
      }
    }
    return false;
  }

  /**
   * Show the upgrade dialog, replacing any dialog already shown
   */
  public void showUpgradeDialog() {
    // Any dialog already under the tag "dialog" is removed in the same transaction, so only one is
    // ever shown.
    FragmentTransaction ft = this.getFragmentManager().beginTransaction();
    Fragment prev = this.getFragmentManager().findFragmentByTag( "dialog" );
    if ( prev != null ) {
      ft.remove( prev );
    }
    // Back removes the dialog and restores the one it replaced.
    ft.addToBackStack( null );
    UpgradeDialogFragment fragment = new UpgradeDialogFragment( this );
    fragment.show( ft, "dialog" );
  }

  /**
   * Open up the resultsDetailsActivity with the resultId
   * 
   * @param resultId
   *          An id of the result to show details about
   */
  public void openResultDetails( int resultId ) {
    Intent intent = new Intent( this, ResultDetailsActivity.class );
    // The target reads the id under the key "resultId"; both sides must use the same key.
    intent.putExtra( "resultId", resultId );
    startActivity( intent );
    // Must come right after startActivity to apply to this change of screen.
    this.overridePendingTransition( R.anim.move_from_right, R.anim.move_left );
  }

  @Override
  public void onCreate( Bundle savedInstanceState ) {
    super.onCreate( savedInstanceState );
    // Read once at creation; later changes in the app are not seen until the activity is made
    // again.
    this.adsEnabled = this.app.isAdsEnabled();
  }
}
