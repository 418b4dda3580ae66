/*
 * Selects male in the gender pair on the general screen. It shows a toast, marks only the male
 * button selected, stores the answer and tells the activity the part may be ready.
 */
package org.bribezo.questionnaire;

import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

class MaleSelectListener implements View.OnClickListener {
    final GeneralActivity activity;
    final ImageButton maleButton;
    final ImageButton femaleButton;

    MaleSelectListener(final GeneralActivity activity, final ImageButton maleButton, final ImageButton femaleButton) {
        this.activity = activity;
        this.maleButton = maleButton;
        this.femaleButton = femaleButton;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(activity, activity.getString(R.string.male_toast), Toast.LENGTH_SHORT).show();
        maleButton.setSelected(true);
        femaleButton.setSelected(false);
        // Gender is stored as 0 here; the female listener stores 1.
        activity.answers.setGender(0);
        activity.onPartReady();
    }
}
