/*
 * Moves the food activity on to its next part each time the attached view is clicked.
 */
package org.bribezo.questionnaire;

import android.view.View;

class NextPartListener implements View.OnClickListener {
    final FoodActivity activity;

    NextPartListener(final FoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.goNextPart();
    }
}
