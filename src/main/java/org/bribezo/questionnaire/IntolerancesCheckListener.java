/*
 * Handles the intolerances check box on the health history screen. While the answers say the
 * warning is unseen, a click brings up the warning dialog. Every click then shows or hides the
 * intolerance options container and stores whether intolerances are ticked.
 */
package org.bribezo.questionnaire;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

class IntolerancesCheckListener implements View.OnClickListener {
    final HealthHistoryActivity activity;
    final CheckBox checkBox;
    final ViewGroup container;

    IntolerancesCheckListener(final HealthHistoryActivity activity, final CheckBox checkBox, final ViewGroup container) {
        this.activity = activity;
        this.checkBox = checkBox;
        this.container = container;
    }

    @Override
    public void onClick(View v) {
        // The warning is shown only on the first click
        if (!activity.answers.isIntoleranceWarningShown()) {
            activity.showIntoleranceWarningDialog();
            activity.answers.setIntoleranceWarningShown(true);
        }
        // This check does not depend on the warning, so the click that shows the dialog also
        // applies the box's new state.
        if (checkBox.isChecked()) {
            container.setVisibility(View.VISIBLE);
            activity.answers.setHasIntolerances(true);
        } else {
            container.setVisibility(View.GONE);
            activity.answers.setHasIntolerances(false);
        }
    }
}
