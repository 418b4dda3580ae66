/*
 * Copies the erratic-eating-times checkbox state into the activity's shared answers object on each
 * click.
 */
package org.bribezo.questionnaire;

import android.view.View;
import android.widget.CheckBox;

class ErraticEatTimesToggleListener implements CheckBox.OnClickListener {
    final EatingPatternsActivity activity;
    final CheckBox checkBox;
    ErraticEatTimesToggleListener(EatingPatternsActivity eatingPatternsActivity, CheckBox checkBox) {
        this.activity = eatingPatternsActivity;
        this.checkBox = checkBox;
    }

    public void onClick(View v) {
        // The CheckBox toggles itself before the click listener runs, so isChecked already holds
        // the new state and, unlike the button toggles, no flip is needed.
        boolean currentStateChecked = checkBox.isChecked();
        //store the state in the model object
        activity.answers.setErraticEatingTimes(currentStateChecked);
        checkBox.setChecked(currentStateChecked);
    }
}
