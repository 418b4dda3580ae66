/*
 * Shares through any app that handles ACTION_SEND. The plain-text intent carries the subject and
 * the full share text from ShareContent, and a chooser titled with the share_using string lets the
 * user pick the target each time.
 */
package org.bribezo.lhc.ui.share;

import android.content.Intent;

import org.bribezo.questionnaire.BaseAdActivity;
import org.bribezo.questionnaire.R;

public class IntentSharer {

  private BaseAdActivity activity;
  private ShareContent content;

  public IntentSharer(BaseAdActivity activity) {
    this.activity = activity;
    this.content = new ShareContent(activity);
  }

  public void shareByIntent() {

    Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
    shareIntent.setType("text/plain");

    String fullText = content.getFullShareText();
    
    shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, content.getSubject());
    shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, fullText);
    activity.startActivity(
      Intent.createChooser(shareIntent, activity.getString(R.string.share_using)));
  }
}
