/*
 * Handles the no-measure-tape check box on the general screen. While the box is unchecked, the
 * measurement container is shown and the skipped flag is false. Once the box is checked, the
 * container is hidden and the flag is true.
 */
package org.bribezo.questionnaire;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

class NoMeasureTapeCheckListener implements View.OnClickListener {
    final GeneralActivity activity;
    final CheckBox checkBox;
    final ViewGroup container;

    NoMeasureTapeCheckListener(final GeneralActivity activity, final CheckBox checkBox, final ViewGroup container) {
        this.activity = activity;
        this.checkBox = checkBox;
        this.container = container;
    }

    @Override
    public void onClick(View v) {
        // A checked box hides the container
        if (!checkBox.isChecked()) {
            // Unchecking brings the inputs back, so the box can be toggled back and forth, and the
            // flag always follows the last click.
            container.setVisibility(View.VISIBLE);
            activity.answers.setMeasurementsSkipped(false);
        } else {
            container.setVisibility(View.GONE);
            activity.answers.setMeasurementsSkipped(true);
        }
    }
}
