/*
 * Toggles a selectable button on each click and stores the new state as the coffee sugar answer in
 * the activity's answers.
 */
package org.bribezo.questionnaire;

import android.view.View;
import android.widget.Button;

class CoffeeSugarButtonListener implements View.OnClickListener {

  final DrinkPatternsActivity activity;

  final Button button;

  CoffeeSugarButtonListener(DrinkPatternsActivity activity, Button button) {
    this.activity = activity;
    this.button = button;
  }

  @Override
  public void onClick(View v) {
    // The value is computed once and used for both the answer and the button, so the two cannot
    // differ.
    boolean newState = !this.button.isSelected();
    activity.answers.setCoffeeSugar(newState);
    this.button.setSelected(newState);
  }
}
