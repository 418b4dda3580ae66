/*
 * Opens the activity's weight dialog whenever the attached view is clicked, and keeps no other
 * state.
 */
package org.bribezo.questionnaire;

import android.view.View;

class GeneralWeightListener implements View.OnClickListener {
    final GeneralActivity activity;

    GeneralWeightListener(final GeneralActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showWeightDialog();
    }
}
