/*
 * Forwards each click to the activity's loadFullView method and holds only a reference to that
 * activity.
 */
package org.bribezo.questionnaire;

import android.view.View;

/**
 * Reloads the full result view when clicked
 */
class SeeDetailsClickListener implements View.OnClickListener {
  final ResultDetailsActivity activity;

  SeeDetailsClickListener( ResultDetailsActivity activity ) {
    this.activity = activity;
  }

  @Override
  public void onClick( View view ) {
    this.activity.loadFullView();
  }

}
