package org.bribezo.questionnaire;

import android.view.View;
import android.widget.Button;

/**
 * Flips the button's selected state on each click and stores it as 1 (selected) or 0 (not
 * selected) for the corn oil usage.
 */
class CornOilToggleListener implements View.OnClickListener {
    final FoodActivity activity;
    final Button button;

    /**
     * The button given here, not the clicked view, is read and written; its selected state must
     * start matching the stored usage.
     */
    CornOilToggleListener(final FoodActivity activity, final Button button) {
        this.activity = activity;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        // The new state is read from the button itself, so the answer always mirrors what is
        // shown.
        final boolean newState = !button.isSelected();
        if (newState) {
            activity.answers.setCornOilUsage(1);
        } else {
            activity.answers.setCornOilUsage(0);
        }
        button.setSelected(newState);
    }
}
