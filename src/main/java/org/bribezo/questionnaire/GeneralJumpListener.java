package org.bribezo.questionnaire;

import android.view.View;

/**
 * Clicking this view opens the weight dialog.
 */
class GeneralJumpListener implements View.OnClickListener {
    final GeneralActivity activity;

    GeneralJumpListener(final GeneralActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showWeightDialog();
    }
}
