/*
 * Opens the illness help dialog of the health history activity on each click, without changing any
 * stored answer.
 */
package org.bribezo.questionnaire;

import android.view.View;

class HealthHistoryIllnessHelpListener implements View.OnClickListener {
    final HealthHistoryActivity activity;

    HealthHistoryIllnessHelpListener(final HealthHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showIllnessHelpDialog();
    }
}
