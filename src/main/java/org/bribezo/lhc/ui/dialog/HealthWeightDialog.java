/*
 * Weight-loss picker dialog with a kilogram layout and a pound layout; onStart chooses between
 * them from the profile's weight unit, where 0 means kilograms and any other value means pounds.
 * The bind methods find the views of the layout that is set, configure the picker through
 * PickerHelper.setupWeightLossPicker and attach listeners. The unit label switches layout and
 * writes the new unit to the profile, so the next onStart opens in that unit. The set button saves
 * the weight loss and refreshes the activity's field, and cancel dismisses. The bind methods must
 * run after setContentView.
 */
package org.bribezo.lhc.ui.dialog;

import android.app.Dialog;
import android.view.Window;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import org.bribezo.questionnaire.HealthHistoryActivity;
import org.bribezo.questionnaire.R;
import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.core.sort.UnitConverter;
import org.bribezo.lhc.ui.PickerHelper;

public class HealthWeightDialog extends Dialog {

    /**
     * Package-visible so the listeners can refresh the activity and write to the profile.
     */
    HealthHistoryActivity activity;
    Profile profile;

    public HealthWeightDialog(HealthHistoryActivity context, Profile profile) {
        super(context);
        this.activity = context;
        this.profile = profile;
    }

    final void bindLbsLayout() {
        Button setButton = (Button) findViewById(R.id.button_set);
        Button cancelButton = (Button) findViewById(R.id.button_cancel);
        TextView labelText = (TextView) findViewById(R.id.unit_label_kg);
        NumberPicker numberPicker = (NumberPicker) findViewById(R.id.numberPicker1);
        PickerHelper.setupWeightLossPicker(numberPicker, profile);
        numberPicker.setWrapSelectorWheel(false);

        // A layout without this label offers no unit switch.
        if (labelText != null) {
            labelText.setOnClickListener(new HealthKgUnitListener(this, numberPicker, this));
        }

        setButton.setOnClickListener(new HealthSetLbsListener(this, numberPicker, this));
        cancelButton.setOnClickListener(new HealthKgCancelListener(this, this));
    }

    final void bindKgLayout() {
        Button setButton = (Button) findViewById(R.id.button_set);
        Button cancelButton = (Button) findViewById(R.id.button_cancel);
        TextView labelText = (TextView) findViewById(R.id.unit_label_lbs);
        NumberPicker numberPicker = (NumberPicker) findViewById(R.id.numberPicker1);
        PickerHelper.setupWeightLossPicker(numberPicker, profile);
        numberPicker.setWrapSelectorWheel(false);

        if (labelText != null) {
            labelText.setOnClickListener(new HealthLbsUnitListener(this, numberPicker, this));
        }

        setButton.setOnClickListener(new HealthSetKgListener(this, numberPicker, this));
        cancelButton.setOnClickListener(new HealthLbsCancelListener(this, this));
    }

    /**
     * Converts a pounds reading with UnitConverter.lbToKg and shows it on the picker of the
     * current layout.
     */
    protected void setKgPickerValue(int valueLbs) {
        NumberPicker numberPicker = (NumberPicker) findViewById(R.id.numberPicker1);
        numberPicker.setValue(UnitConverter.lbToKg(valueLbs));
    }

    protected void setLbsPickerValue(int valueKg) {
        NumberPicker numberPicker = (NumberPicker) findViewById(R.id.numberPicker1);
        numberPicker.setValue(UnitConverter.kgToLb(valueKg));
    }

    @Override
    public void onStart() {
        super.onStart();
        // requestWindowFeature must come before setContentView, which follows in both branches.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (profile.getWeightUnit() == 0) {
            setContentView(R.layout.dialog_weight_picker);
            bindKgLayout();
        } else {
            setContentView(R.layout.dialog_weight_picker_lbs);
            bindLbsLayout();
        }
    }
}
