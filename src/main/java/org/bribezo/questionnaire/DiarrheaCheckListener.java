package org.bribezo.questionnaire;

import android.widget.CompoundButton;

/**
 * Copies the checked state straight into the diarrhea answer on every change.
 */
class DiarrheaCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * The activity is kept, not its answers, so each change goes to the answers object it holds
     * then.
     */
    final DarmActivity activity;

    DiarrheaCheckListener(final DarmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        activity.answers.setDiarrhea(checked);
    }
}
