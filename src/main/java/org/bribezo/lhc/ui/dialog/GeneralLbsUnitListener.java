/*
 * Switches an open GeneralWeightDialog from kilograms to pounds and keeps the weight shown.
 */
package org.bribezo.lhc.ui.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.NumberPicker;

import org.bribezo.questionnaire.R;

class GeneralLbsUnitListener implements View.OnClickListener {
    final GeneralWeightDialog owner;
    final NumberPicker picker;
    final Dialog dialog;

    GeneralLbsUnitListener(GeneralWeightDialog owner, NumberPicker picker, Dialog dialog) {
        this.owner = owner;
        this.picker = picker;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Read the kilogram value before setContentView swaps in the pound layout, which replaces
        // this picker.
        int kgValue = picker.getValue();
        dialog.setContentView(R.layout.dialog_weight_picker_lbs);
        owner.profile.setWeightUnit(1);
        owner.bindLbsLayout();
        // Set last, after bindLbsLayout has configured the new picker, with the kilogram value
        // converted to pounds.
        owner.setLbsPickerValue(kgValue);
    }
}
