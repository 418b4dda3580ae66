package org.bribezo.questionnaire;

import android.view.View;

/**
 * Reloads the full result view when clicked
 */
class ResultDetailsRetryClickListener implements View.OnClickListener {
  /**
   * Held so a click can ask the activity to reload.
   */
  final ResultDetailsActivity activity;

  ResultDetailsRetryClickListener( ResultDetailsActivity activity ) {
    this.activity = activity;
  }

  @Override
  public void onClick( View view ) {
    // Reloads the whole view again on every click, with no guard against repeated taps.
    this.activity.loadFullView();
  }

}
