package org.bribezo.questionnaire;

import android.view.View;
import android.widget.Button;

/**
 * Flips the button's selected state on each click and stores it as 1 (selected) or 0 (not
 * selected) for the olive oil usage.
 */
class OliveOilToggleListener implements View.OnClickListener {
    final FoodActivity activity;
    /**
     * The clicked view is not read; only this button's selected flag drives the flip.
     */
    final Button button;

    OliveOilToggleListener(final FoodActivity activity, final Button button) {
        this.activity = activity;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        // The new state comes from the button, so the answer always matches its display.
        final boolean newState = !button.isSelected();
        // Only 1 and 0 are written, so any other olive oil usage value is replaced on the next
        // click.
        if (newState) {
            activity.answers.setOliveOilUsage(1);
        } else {
            activity.answers.setOliveOilUsage(0);
        }
        button.setSelected(newState);
    }
}
