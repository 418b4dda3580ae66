/*
 * Sends each click on the attached view to the completed survey activity's proceedToResult method.
 */
package org.bribezo.questionnaire;

import android.view.View;

class SurveyResultClickListener implements View.OnClickListener {

  final SurveyCompletedActivity activity;
  
  SurveyResultClickListener(SurveyCompletedActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onClick( View view ) {
    this.activity.proceedToResult();
  }
}
