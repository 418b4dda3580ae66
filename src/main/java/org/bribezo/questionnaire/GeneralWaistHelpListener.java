package org.bribezo.questionnaire;

import android.view.View;

/**
 * Clicking this view opens the waist help dialog for the user's gender.
 */
class GeneralWaistHelpListener implements View.OnClickListener {
    final GeneralActivity activity;

    GeneralWaistHelpListener(final GeneralActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The clicked view is not used; the activity picks the dialog that fits the gender.
        activity.showWaistHelpDialog();
    }
}
