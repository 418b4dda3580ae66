/*
 * Treats a click on the attached view as a back press on the completed survey activity.
 */
package org.bribezo.questionnaire;

import android.view.View;

class SurveyBackClickListener implements View.OnClickListener {

  final SurveyCompletedActivity activity;
  
  SurveyBackClickListener(SurveyCompletedActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onClick( View view ) {
    this.activity.onBackPressed();
  }
}
