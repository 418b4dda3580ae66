package org.bribezo.questionnaire;

import android.view.View;
import android.widget.Button;

/**
 * Click handler for one toggle button; the button's selected flag holds the current answer.
 */
class InstantSoupsToggleListener implements Button.OnClickListener {
    final EatingPatternsActivity activity;
    /**
     * onClick ignores the clicked view and flips this button, so it toggles this button whichever
     * view the listener is attached to.
     */
    final Button button;
    InstantSoupsToggleListener(EatingPatternsActivity eatingPatternsActivity, Button button) {
        this.activity = eatingPatternsActivity;
        this.button = button;
    }

    /**
     * The flip is read from the button, not the answers, so both must start in step.
     */
    public void onClick(View view) {
        //flip the state
        boolean newState = !button.isSelected();
        //save it in the questionnaire
        activity.answers.setBuyingInstantSoups(newState);
        //save it in the button UI too
        button.setSelected(newState);
    }
}
