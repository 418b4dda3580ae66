/*
 * Builds a Google+ share intent through PlusShare.Builder with plain-text type, the score-based
 * social text and the store link from ShareContent. It starts the intent with request code 0, so
 * the result comes back to the activity's onActivityResult.
 */
package org.bribezo.lhc.ui.share;

import android.content.Intent;

import com.google.android.gms.plus.PlusShare;

import org.bribezo.questionnaire.BaseAdActivity;

public class GooglePlusSharer {

  private BaseAdActivity activity;
  private ShareContent content;

  public GooglePlusSharer(BaseAdActivity activity) {
    
    this.activity = activity;
    this.content = new ShareContent(activity);
  }

  public void  shareViaGooglePlus() {

    PlusShare.Builder builder = new PlusShare.Builder(activity).setType("text/plain");
    builder.setText(content.getSocialText());
    builder.setContentUrl(content.getStoreUri());
    Intent intent = builder.getIntent();
    activity.startActivityForResult(intent, 0);
  }
}
