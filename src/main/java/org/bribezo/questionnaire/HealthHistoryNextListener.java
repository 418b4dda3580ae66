/*
 * Moves the health history activity on to its next part whenever the attached view is clicked.
 */
package org.bribezo.questionnaire;

import android.view.View;

class HealthHistoryNextListener implements View.OnClickListener {
    final HealthHistoryActivity activity;

    HealthHistoryNextListener(final HealthHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.goNextPart();
    }
}
