package org.bribezo.questionnaire;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.UiLifecycleHelper;
import com.google.android.gms.analytics.Tracker;

import org.bribezo.lhc.app.TrackerType;
import org.bribezo.lhc.ui.share.GooglePlusSharer;
import org.bribezo.lhc.ui.share.IntentSharer;
import org.bribezo.lhc.ui.share.ShareContent;
import org.bribezo.lhc.ui.share.TwitterShareHandler;

/**
 * Shows the overall score with its share text, the share buttons (mail or any app, Twitter,
 * Facebook, Google+) and the button that goes on to ResultsActivity.
 */
public class SummaryResultActivity extends InterstitialActivity {

    /** Analytics tracker for the share events; the share listeners skip tracking when null. */
    Tracker tracker;

    /** Keeps the Facebook session and the pending share dialog in step with this activity. */
    UiLifecycleHelper lifecycleHelper;

    /**
     * Shows the overall score and the text that the shares send.
     */
    private void bindSummary() {
        TextView scoreView = findViewById(R.id.summary_score);
        // Relies on the current profile and its score being set before this screen opens.
        scoreView.setText(String.valueOf(getApp().getCurrentProfile().getScore().getValue()));

        TextView textView = findViewById(R.id.summary_text);
        textView.setText(new ShareContent(this).getSocialText());
    }

    /**
     * Binds the four share buttons and the results button.
     */
    private void bindButtons() {
        Button mailButton = findViewById(R.id.button_share_mail);
        mailButton.setOnClickListener(new MailShareClickListener(this, new IntentSharer(this)));

        Button twitterButton = findViewById(R.id.button_share_twitter);
        twitterButton.setOnClickListener(
                new TwitterShareClickListener(this, new TwitterShareHandler(this)));

        // Facebook falls back to the chooser when its dialog cannot be shown.
        Button facebookButton = findViewById(R.id.button_share_facebook);
        facebookButton.setOnClickListener(
                new FacebookShareClickListener(this, this, new IntentSharer(this)));

        Button googleButton = findViewById(R.id.button_share_google);
        googleButton.setOnClickListener(
                new GoogleShareClickListener(this, new GooglePlusSharer(this)));

        Button resultsButton = findViewById(R.id.button_show_results);
        resultsButton.setOnClickListener(new ShowResultsClickListener(this, this));
    }

    /**
     * Called by SessionStatusCallback on every Facebook session change.
     */
    void onSessionStateChange(Session session, SessionState state, Exception exception) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper gets every lifecycle call of this activity, starting with the saved state, so
        // the session survives recreation.
        lifecycleHelper = new UiLifecycleHelper(this, new SessionStatusCallback(this));
        lifecycleHelper.onCreate(savedInstanceState);

        setContentView(R.layout.activity_summary_result);

        tracker = app.getTracker(TrackerType.APP_TRACKER);

        // The interstitial shown on the way to the results is loaded here, ahead of the click.
        if (adsEnabled) {
            app.getAds().loadResultsAd(this);
        }

        // Both run after setContentView, since findViewById finds no views before the layout is
        // set.
        bindSummary();
        bindButtons();
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleHelper.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results back to the helper, so a Facebook login or share dialog that returns here
        // can complete.
        lifecycleHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the helper's session state into the same bundle that onCreate later receives.
        lifecycleHelper.onSaveInstanceState(outState);
    }

    @Override
    public void onPause() {
        super.onPause();
        lifecycleHelper.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        lifecycleHelper.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        lifecycleHelper.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called right after super.onBackPressed() finishes the activity, so this slide replaces
        // the default exit animation.
        overridePendingTransition(R.anim.move_from_left, R.anim.move_right);
    }
}
