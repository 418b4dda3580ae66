/*
 * On click, logs a share attempt event to the activity's analytics tracker when one is set, then
 * starts a Google+ share.
 */
package org.bribezo.questionnaire;

import android.view.View;

import com.google.android.gms.analytics.HitBuilders;

import org.bribezo.lhc.ui.share.GooglePlusSharer;

class GoogleShareClickListener implements View.OnClickListener {

  final SummaryResultActivity activity;

  final GooglePlusSharer googleShare;

  GoogleShareClickListener(SummaryResultActivity activity, GooglePlusSharer googleShare) {
    this.activity = activity;
    this.googleShare = googleShare;
  }

  @Override
  public void onClick(View v) {
    // With no tracker, no event is logged, but the share still runs.
    if (this.activity.tracker != null) {
      this.activity.tracker.send(new HitBuilders.EventBuilder().setCategory("Share").setAction("Google share")
          .setLabel("Google share attempt").build());
    }

    // The share is started whether or not an event was sent.
    this.googleShare.shareViaGooglePlus();
  }
}
