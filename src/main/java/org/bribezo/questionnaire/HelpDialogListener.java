/*
 * Shows the star button help layout as a dialog on the food screen. It then records in the answers
 * that this help has been shown.
 */
package org.bribezo.questionnaire;

import android.view.View;

class HelpDialogListener implements View.OnClickListener {
    final FoodActivity activity;

    HelpDialogListener(final FoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showLayoutDialog(R.layout.dialog_star_button_help);
        activity.answers.setStarHelpShown(true);
    }
}
