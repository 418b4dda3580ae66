package org.bribezo.questionnaire;

import android.app.Activity;
import android.view.View;

/**
 * Sends the profile by e-mail through the application when the e-mail button is tapped.
 */
class SurveyEmailClickListener implements View.OnClickListener {

  final SurveyCompletedActivity activity;
  
  /**
   * In SurveyCompletedActivity both fields are the same activity.
   */
  final Activity context;
  
  SurveyEmailClickListener( final SurveyCompletedActivity activity, final Activity context ) {
    this.activity = activity;
    this.context = context;
  }
  
  @Override
  public void onClick( View view ) {
    // Mails the profile from the given context, not from the completed activity.
    this.activity.app.emailProfile( this.context );
  }
}
