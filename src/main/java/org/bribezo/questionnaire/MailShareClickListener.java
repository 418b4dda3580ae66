/*
 * On click, logs a mail share attempt event to the activity's tracker when one is set, then shares
 * through an intent.
 */
package org.bribezo.questionnaire;

import android.view.View;

import com.google.android.gms.analytics.HitBuilders;

import org.bribezo.lhc.ui.share.IntentSharer;

class MailShareClickListener implements View.OnClickListener {

  final SummaryResultActivity activity;
  
  final IntentSharer mailShare;
  
  MailShareClickListener(SummaryResultActivity activity, IntentSharer mailShare) {
    this.activity = activity;
    this.mailShare = mailShare;
  }

  @Override
  public void onClick(View v) {
    // A null tracker only skips the event; sharing below still happens.
    if (this.activity.tracker != null) {
      this.activity.tracker.send(new HitBuilders.EventBuilder().setCategory("Share").setAction("Mail share")
          .setLabel("Mail share attempt").build());
    }
    // The share runs after the event so that every attempt is logged first.
    this.mailShare.shareByIntent();
  }
}
