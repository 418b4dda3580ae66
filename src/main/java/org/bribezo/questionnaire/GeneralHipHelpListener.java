package org.bribezo.questionnaire;

import android.view.View;

/**
 * Clicking this view opens the hip help dialog for the user's gender.
 */
class GeneralHipHelpListener implements View.OnClickListener {
    final GeneralActivity activity;

    GeneralHipHelpListener(final GeneralActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The clicked view is not used; the activity picks the dialog that fits the gender.
        activity.showHipHelpDialog();
    }
}
