/*
 * Writes each checked-state change of a checkbox into the darm activity's answers as the excellent
 * flag, replacing the previous value.
 */
package org.bribezo.questionnaire;

import android.widget.CompoundButton;

class ExcellentCheckListener implements CompoundButton.OnCheckedChangeListener {
    final DarmActivity activity;
    ExcellentCheckListener(DarmActivity activity) {
        this.activity = activity;
    }

    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        //cache the state
        activity.answers.setExcellent(isChecked);
    }
}
