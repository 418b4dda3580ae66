/*
 * Set handler for the kilogram layout: saves the picked body weight to the profile in kilograms.
 */
package org.bribezo.lhc.ui.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.NumberPicker;

class GeneralSetKgListener implements View.OnClickListener {

    final GeneralWeightDialog owner;
    final NumberPicker picker;
    final Dialog dialog;

    GeneralSetKgListener(GeneralWeightDialog owner, NumberPicker picker, Dialog dialog) {
        this.owner = owner;
        this.picker = picker;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Write before updateWeightField so the activity shows the new weight; the dialog closes
        // afterwards.
        owner.profile.setWeightKg(picker.getValue());
        owner.activity.updateWeightField();
        dialog.dismiss();
    }
}
