/*
 * Lets the user pick a waist size in centimetres or inches, with onStart choosing the layout from
 * the profile's unit system. Each bind method finds the current layout's views and sets up its
 * single picker through PickerHelper. It then attaches listeners for Set, Cancel and the optional
 * unit label that switches layouts. setCmValue and setInchValue convert a value carried across a
 * switch.
 */
package org.bribezo.lhc.ui.dialog;

import android.app.Dialog;
import android.view.Window;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import org.bribezo.questionnaire.GeneralActivity;
import org.bribezo.questionnaire.R;
import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.core.sort.UnitConverter;
import org.bribezo.lhc.ui.PickerHelper;

public class WaistPickerDialog extends Dialog  {
	GeneralActivity activity;
	Profile profile;
	public WaistPickerDialog(GeneralActivity activity, Profile profile) {
		super(activity);
		this.activity = activity;
		this.profile = profile;
	}

	/**
	 * Must run after the inch layout is set as content, since all views are looked up in the
	 * current content.
	 */
	final void bindInchLayout() {
        final Button set = (Button)findViewById(R.id.button_set);
        final Button cancel = (Button)findViewById(R.id.button_cancel);
        final TextView tv = (TextView)findViewById(R.id.unit_label_cm);
        final NumberPicker np = (NumberPicker) findViewById(R.id.numberPicker1);
		PickerHelper.setupWaistSizePicker(np, profile);
		np.setWrapSelectorWheel(false);
		// The cm label is optional; without it the inch layout offers no switch to centimetres.
		if (tv != null) 
			tv.setOnClickListener(new WaistCmLabelListener(this, np, this));

		set.setOnClickListener(new WaistSetInchesListener(this, np, this));
		cancel.setOnClickListener(new WaistCancelListener(this, this));
	}

	/**
	 * Uses the same picker setup as bindInchLayout; only the listeners differ.
	 */
	final void bindCmLayout() {
        final Button set = (Button) findViewById(R.id.button_set);
        final Button cancel = (Button)findViewById(R.id.button_cancel);
        final TextView tv = (TextView)findViewById(R.id.unit_label_inch);
        final NumberPicker np = (NumberPicker) findViewById(R.id.numberPicker1);
		PickerHelper.setupWaistSizePicker(np, profile);
		np.setWrapSelectorWheel(false);
		if (tv != null) 
			tv.setOnClickListener(new WaistInchLabelListener(this, np, this));
		set.setOnClickListener(new WaistSetCmListener(this, np, this));
		cancel.setOnClickListener(new WaistDismissListener(this, this));
	}

	/**
	 * Passes val through UnitConverter.inchesToCm. WaistCmLabelListener calls it after
	 * bindCmLayout, so the converted value replaces the one PickerHelper set.
	 */
	protected void setCmValue(int val) {
    final NumberPicker numberPicker = (NumberPicker)findViewById(R.id.numberPicker1);
		numberPicker.setValue(UnitConverter.inchesToCm(val));
	}

	/**
	 * Mirror of setCmValue: it passes val through UnitConverter.cmToInches into the single picker.
	 */
	protected void setInchValue(int val) {
    final NumberPicker numberPicker = (NumberPicker) findViewById(R.id.numberPicker1);
		numberPicker.setValue(UnitConverter.cmToInches(val));
	}

	
	@Override
	public void onStart() {
		super.onStart();
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Unit system 0 selects the centimetre layout; any other value selects inches.
        if (profile.getUnitSystem() == 0) {
			setContentView(R.layout.dialog_hip_picker);
			bindCmLayout();
		} else {
			setContentView(R.layout.dialog_hip_picker_inch);
			bindInchLayout();
		}
	}
}
