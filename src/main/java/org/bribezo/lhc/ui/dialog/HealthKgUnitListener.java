/*
 * Switches an open HealthWeightDialog from pounds to kilograms and keeps the weight-loss value
 * shown.
 */
package org.bribezo.lhc.ui.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.NumberPicker;

import org.bribezo.questionnaire.R;

class HealthKgUnitListener implements View.OnClickListener {
    final HealthWeightDialog owner;
    final NumberPicker picker;
    final Dialog dialog;

    HealthKgUnitListener(HealthWeightDialog owner, NumberPicker picker, Dialog dialog) {
        this.owner = owner;
        this.picker = picker;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Read the pounds value before setContentView swaps in the kg layout, which replaces this
        // picker.
        int lbsValue = picker.getValue();
        dialog.setContentView(R.layout.dialog_weight_picker);
        owner.profile.setWeightUnit(0);
        owner.bindKgLayout();
        // Set last, after bindKgLayout has configured the new picker, with the pounds value
        // converted to kilograms.
        owner.setKgPickerValue(lbsValue);
    }
}
