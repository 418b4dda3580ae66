/*
 * Selects female in the gender pair on the general screen. It shows a toast, marks only the female
 * button selected, stores the answer and tells the activity the part may be ready.
 */
package org.bribezo.questionnaire;

import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

class FemaleSelectListener implements View.OnClickListener {
    final GeneralActivity activity;
    final ImageButton femaleButton;
    final ImageButton maleButton;

    FemaleSelectListener(final GeneralActivity activity, final ImageButton femaleButton, final ImageButton maleButton) {
        this.activity = activity;
        this.femaleButton = femaleButton;
        this.maleButton = maleButton;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(activity, activity.getString(R.string.female_toast), Toast.LENGTH_SHORT).show();
        femaleButton.setSelected(true);
        maleButton.setSelected(false);
        // Gender is stored as 1 here; the male listener stores 0.
        activity.answers.setGender(1);
        activity.onPartReady();
    }
}
