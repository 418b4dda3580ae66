/*
 * On click, builds a Facebook share dialog from the store link, app description and subject of a
 * ShareContent. It then hands the presented call to the activity's lifecycle helper to track. If
 * the Facebook SDK throws while building or presenting the dialog, the share falls back to the
 * intent sharer.
 */
package org.bribezo.questionnaire;

import android.view.View;

import com.facebook.FacebookException;
import com.facebook.widget.FacebookDialog;

import org.bribezo.lhc.ui.share.IntentSharer;
import org.bribezo.lhc.ui.share.ShareContent;

class FacebookShareClickListener implements View.OnClickListener {

  final SummaryResultActivity activity;

  final SummaryResultActivity context;

  final IntentSharer fallback;

  FacebookShareClickListener(SummaryResultActivity activity, SummaryResultActivity context, IntentSharer fallback) {
    this.activity = activity;
    this.context = context;
    this.fallback = fallback;
  }

  @Override
  public void onClick(View v) {
    try {
      // ShareContent is built from the activity context on every click, so each share uses the
      // current text.
      ShareContent shareContent = new ShareContent(this.context);
      FacebookDialog shareDialog = new FacebookDialog.ShareDialogBuilder(this.context).setLink(shareContent.getStoreUrl())
          .setDescription(shareContent.getAppDescription()).setName(shareContent.getSubject()).build();
      activity.lifecycleHelper.trackPendingDialogCall(shareDialog.present());
    } catch (FacebookException e) {
      // Only FacebookException leads to the fallback; any other exception propagates out of the
      // click.
      this.fallback.shareByIntent();
    }
  }
}
