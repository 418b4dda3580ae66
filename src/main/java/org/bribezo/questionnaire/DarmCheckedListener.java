package org.bribezo.questionnaire;

import android.widget.CompoundButton;

/**
 * Copies the checked state straight into the constipation answer on every change.
 */
class DarmCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final DarmActivity activity;

    DarmCheckedListener(final DarmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        activity.answers.setAntibiotics(checked);
    }
}
