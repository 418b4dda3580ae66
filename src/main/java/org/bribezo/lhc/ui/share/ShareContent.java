/*
 * Supplies the texts and the store link that the sharers send. getSocialText reads the current
 * profile's score and sex on every call. Below limit it returns a neutral sentence for a man or a
 * woman; otherwise it fills a male or female pattern with the score through String.format.
 * getFullShareText appends the invitation text and the store address, separated by single spaces.
 */
package org.bribezo.lhc.ui.share;

import android.net.Uri;

import org.bribezo.questionnaire.BaseAdActivity;
import org.bribezo.questionnaire.R;

public class ShareContent {
  
  /**
   * Scores from 0 to 64 get the neutral text; 65 and above get the pattern with the number.
   */
  private int limit = 65;
  private BaseAdActivity activity;

  public ShareContent(BaseAdActivity activity) {
    super();
    this.activity = activity;
  }

  private String getCheckSocialText() {

    return activity.getString(R.string.check_social_text);
  }

  public String getAppDescription() {

    return activity.getString(R.string.social_app_desc);
  }

  public Uri getStoreUri() {

    Uri.Builder builder = new Uri.Builder();
    activity.getApp();
    Uri storeUri =
      builder
        .encodedPath("https://play.google.com/store/apps/details?id=org.example.lhc").build();
    return storeUri;
  }

  public String getStoreUrl() {

    activity.getApp();
    String storeUrl =
      "https://play.google.com/store/apps/details?id=org.example.lhc";
    return storeUrl;
  }

  public String getSubject() {

    return activity.getString(R.string.subject_social_text);
  }

  public String getSocialText() {

    int total = activity.getApp().getCurrentProfile().getScore().getValue();

    if (total < limit) {
      if (activity.getApp().getCurrentProfile().isMale()) {
        return activity.getString(R.string.neutral_social_text);
      }
      return activity.getString(R.string.neutral_social_text_female);
    }
    String messagePattern =
      activity.getApp().getCurrentProfile().isMale() ? activity.getString(R.string.point_social_text)
        : activity
          .getString(R.string.point_social_text_female);
    // E.g. a total of 80 is inserted into the chosen pattern at its format specifier.
    String message = String.format(messagePattern, total);

    return message;
  }

  public String getFullShareText() {

    return getSocialText() + " "
      + getCheckSocialText() + " "
      + getStoreUrl();
  }
}
