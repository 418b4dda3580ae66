/*
 * Opens the activity's age dialog whenever the attached view is clicked, and keeps no other state.
 */
package org.bribezo.questionnaire;

import android.view.View;

class GeneralAgeListener implements View.OnClickListener {
    final GeneralActivity activity;

    GeneralAgeListener(final GeneralActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showAgeDialog();
    }
}
