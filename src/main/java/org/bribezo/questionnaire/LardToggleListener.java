package org.bribezo.questionnaire;

import android.view.View;
import android.widget.Button;

/**
 * Toggle for one food answer, stored as an int: 1 when selected, 0 when not.
 */
class LardToggleListener implements Button.OnClickListener {
    final FoodActivity activity;
    /**
     * The clicked view is not read; only this button's selected flag drives the flip.
     */
    final Button button;

    LardToggleListener(FoodActivity foodActivity, Button button) {
        this.activity = foodActivity;
        this.button = button;
    }

    /**
     * The flip is read from the button, so the answers value must start matching its selected
     * state.
     */
    public void onClick(View view) {
        //flip the state
        boolean newState = !button.isSelected();
        // Only 1 and 0 are written, so any other lard usage value is replaced on the next click.
        if(newState) {
            //save in our temporal object
            activity.answers.setLardUsage(1);
        } else {
            //save in our temporal object
            activity.answers.setLardUsage(0);
        }
        //save it in the button UI too
        button.setSelected(newState);
    }
}
