package org.bribezo.questionnaire;

import android.view.View;
import android.widget.Button;

/**
 * Flips the button's selected state on each click and stores it as 1 (selected) or 0 (not
 * selected) for the vegetable oil usage.
 */
class VegetableOilToggleListener implements View.OnClickListener {
    final FoodActivity activity;
    final Button button;

    /**
     * The button's starting selected flag must match the stored usage, since clicks flip the
     * button, not the answer.
     */
    VegetableOilToggleListener(final FoodActivity activity, final Button button) {
        this.activity = activity;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        // The new state comes from the button, so the answer always matches its display.
        final boolean newState = !button.isSelected();
        if (newState) {
            activity.answers.setVegetableOilUsage(1);
        } else {
            activity.answers.setVegetableOilUsage(0);
        }
        // The answer is written before the view; both take newState.
        button.setSelected(newState);
    }
}
