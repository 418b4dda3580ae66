package org.bribezo.lhc.ui.share;

import android.content.Intent;
import android.net.Uri;

import org.bribezo.questionnaire.BaseAdActivity;

/**
 * Shares the full text, store link included, through the Twitter app, or through the tweet web
 * page when the app is not installed.
 */
public class TwitterShareHandler {

  private BaseAdActivity activity;
  private ShareContent content;

  public TwitterShareHandler(BaseAdActivity activity) {
    this.activity = activity;
    this.content = new ShareContent(activity);
  }

  public void share() {

    // Tweets have no separate link field, so the full text carries the store URL.
    String fullText = content.getFullShareText();

    Intent tweetIntent = new Intent(android.content.Intent.ACTION_SEND);
    tweetIntent.setType("text/plain");
    tweetIntent.putExtra(android.content.Intent.EXTRA_TEXT, fullText);
    // Limiting the intent to the Twitter package makes resolveActivity return null when that app
    // is missing, which starts the fallback.
    tweetIntent.setPackage("com.twitter.android");

    // Without the Twitter app the text goes to the tweet page in the browser instead.
    if (tweetIntent.resolveActivity(activity.getPackageManager()) == null) {
      tweetIntent = new Intent(android.content.Intent.ACTION_VIEW,
        Uri.parse("https://twitter.com/intent/tweet?text=" + Uri.encode(fullText)));
    }
    activity.startActivity(tweetIntent);
  }
}
