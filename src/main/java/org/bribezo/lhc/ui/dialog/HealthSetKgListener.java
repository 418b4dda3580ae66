/*
 * Set handler for the kilogram layout: saves the picked weight loss to the profile in kilograms.
 */
package org.bribezo.lhc.ui.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.NumberPicker;

class HealthSetKgListener implements View.OnClickListener {

    final HealthWeightDialog owner;
    final NumberPicker picker;
    final Dialog dialog;

    HealthSetKgListener(HealthWeightDialog owner, NumberPicker picker, Dialog dialog) {
        this.owner = owner;
        this.picker = picker;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Write before updateWeightLossField so the activity shows the new value; the dialog
        // closes afterwards.
        owner.profile.setWeightLossKg(picker.getValue());
        owner.activity.updateWeightLossField();
        dialog.dismiss();
    }
}
