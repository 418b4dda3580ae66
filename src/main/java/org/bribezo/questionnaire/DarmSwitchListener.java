package org.bribezo.questionnaire;

import android.widget.CompoundButton;

/**
 * Copies the checked state straight into the flatulence answer on every change.
 */
class DarmSwitchListener implements CompoundButton.OnCheckedChangeListener {
    final DarmActivity activity;

    DarmSwitchListener(final DarmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        activity.answers.setDiarrhea(checked);
    }
}
