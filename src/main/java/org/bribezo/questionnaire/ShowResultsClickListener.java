/*
 * On click, tries to show an interstitial ad with an AdResultsListener. The results screen is
 * opened directly only when no ad is shown.
 */
package org.bribezo.questionnaire;

import android.content.Intent;
import android.view.View;

import org.bribezo.lhc.ui.ads.AdResultsListener;

class ShowResultsClickListener implements View.OnClickListener {

  final SummaryResultActivity activity;
  
  final SummaryResultActivity context;
  
  ShowResultsClickListener(final SummaryResultActivity activity, final SummaryResultActivity context) {
    this.activity = activity;
    this.context = context;
  }

  @Override
  public void onClick(View v) {
    boolean interstitialSuccess = this.activity.showInterstitial( new AdResultsListener( this.context ) );
    // When the interstitial is shown, this method starts no activity itself.
    if ( !interstitialSuccess ) {
      Intent intent = new Intent( this.context, ResultsActivity.class );
      this.activity.startActivity( intent );
      // The slide transition is set right after startActivity so that it applies to this switch.
      this.activity.overridePendingTransition( R.anim.move_from_right, R.anim.move_left );
    }
  }
}
