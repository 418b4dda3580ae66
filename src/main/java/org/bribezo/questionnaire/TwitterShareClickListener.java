/*
 * On click, logs a Twitter share attempt event to the activity's tracker when one is set, then
 * starts the Twitter share.
 */
package org.bribezo.questionnaire;

import android.view.View;

import com.google.android.gms.analytics.HitBuilders;

import org.bribezo.lhc.ui.share.TwitterShareHandler;

class TwitterShareClickListener implements View.OnClickListener {

  final SummaryResultActivity activity;

  final TwitterShareHandler twitterShare;

  TwitterShareClickListener(SummaryResultActivity activity, TwitterShareHandler twitterShare) {
    this.activity = activity;
    this.twitterShare = twitterShare;
  }

  @Override
  public void onClick(View v) {
    // A null tracker only skips the event; the share below still runs.
    if (this.activity.tracker != null) {
      this.activity.tracker.send(new HitBuilders.EventBuilder().setCategory("Share").setAction("Twitter share")
          .setLabel("Twitter share attempt").build());
    }
    // The share is started after logging so that each attempt is counted first.
    this.twitterShare.share();
  }
}
