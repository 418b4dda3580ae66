/*
 * Opens the general activity's height dialog whenever the attached view is clicked.
 */
package org.bribezo.questionnaire;

import android.view.View;

class GeneralHeightListener implements View.OnClickListener {
    final GeneralActivity activity;

    GeneralHeightListener(final GeneralActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showHeightDialog();
    }
}
