package org.bribezo.questionnaire;

import android.view.View;
import android.widget.Button;

/**
 * Flips the button's selected state and stores the new state as the lactose intolerance answer.
 */
class LactoseIntoleranceToggleListener implements View.OnClickListener {
    final HealthHistoryActivity activity;
    /**
     * onClick flips this button, not the clicked view, so the answer must start equal to this
     * button's selected state.
     */
    final Button button;

    LactoseIntoleranceToggleListener(final HealthHistoryActivity activity, final Button button) {
        this.activity = activity;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        // The new state is read from the button, so answer and display stay in step.
        final boolean newState = !button.isSelected();
        activity.answers.setLactoseIntolerance(newState);
        button.setSelected(newState);
    }
}
