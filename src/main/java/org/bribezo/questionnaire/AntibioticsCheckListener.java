package org.bribezo.questionnaire;

import android.widget.CompoundButton;

/**
 * Copies the checked state straight into the antibiotics answer on every change.
 */
class AntibioticsCheckListener implements CompoundButton.OnCheckedChangeListener {
    final DarmActivity activity;

    AntibioticsCheckListener(final DarmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // This also fires when setChecked is called from code, so restoring the box writes the
        // answer again.
        activity.answers.setAntibiotics(checked);
    }
}
