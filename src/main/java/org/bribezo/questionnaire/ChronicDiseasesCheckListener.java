/*
 * Handles clicks on the chronic diseases check box of the health history screen. A click does
 * nothing to the answers until the disease notice is confirmed.
 */
package org.bribezo.questionnaire;

import android.view.View;

class ChronicDiseasesCheckListener implements View.OnClickListener {
    final HealthHistoryActivity activity;

    ChronicDiseasesCheckListener(final HealthHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Until the notice is confirmed, show it and keep the box unchecked
        if (!activity.answers.isDiseaseNoticeConfirmed()) {
            activity.showDiseaseDialog();
            activity.chronicDiseasesCheckBox.setChecked(false);
        } else if (activity.chronicDiseasesCheckBox.isChecked()) {
            activity.diseaseButtonsGroup.setVisibility(View.VISIBLE);
            activity.answers.setHasChronicDiseases(true);
        } else {
            activity.diseaseButtonsGroup.setVisibility(View.GONE);
            activity.answers.setHasChronicDiseases(false);
        }
    }
}
