package org.bribezo.questionnaire;

import java.util.logging.Level;

class SurveySubmitRunnable implements Runnable {

  final SurveyCompletedActivity activity;
  
  SurveySubmitRunnable(SurveyCompletedActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void run() {
    try {
      // The model runs with the presenter as its listener, so its progress reaches the dialog.
      this.activity.app.optimize(this.activity.progressPresenter);
      // Submit, store, dismiss and open run in order; an exception skips every later step.
      this.activity.app.savePlan(this.activity.app.getCurrentProfile());
      this.activity.app.checkSaved(this.activity.app.getCurrentProfile());
      this.activity.progressDialog.dismiss();
      this.activity.openSummary();
    } 
    catch (Exception ex) {
      // On failure the summary is not opened; the dialog is dismissed, so the result button
      // starts the calculation again.
      System.out.println("Exception" + ex.getMessage());
      this.activity.logger.log(Level.SEVERE, "Exception", ex);
      if (this.activity.progressDialog != null) {
        this.activity.progressDialog.dismiss();
        this.activity.progressDialog = null;
      }
    }
  }
}
