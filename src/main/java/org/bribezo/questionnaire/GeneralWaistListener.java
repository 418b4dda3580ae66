/*
 * Opens the activity's waist dialog whenever the attached view is clicked, and keeps no other
 * state.
 */
package org.bribezo.questionnaire;

import android.view.View;

class GeneralWaistListener implements View.OnClickListener {
    final GeneralActivity activity;

    GeneralWaistListener(final GeneralActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showWaistDialog();
    }
}
