package org.bribezo.lhc.ui.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.NumberPicker;

/**
 * Click handler that commits the age picker's current value when the set button is pressed.
 */
class AgeSetListener implements View.OnClickListener {
    final AgePickerDialog owner;
    final NumberPicker picker;
    final Dialog dialog;

    AgeSetListener(AgePickerDialog owner, NumberPicker picker, Dialog dialog) {
        this.owner = owner;
        this.picker = picker;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Store the picked value first so updateAgeField reads the new age when it refreshes the
        // activity; the dialog closes last.
        owner.measurements.setAge(picker.getValue());
        owner.activity.updateAgeField();
        dialog.dismiss();
    }
}
