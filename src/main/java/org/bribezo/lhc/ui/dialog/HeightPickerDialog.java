/*
 * Lets the user pick a height in centimetres or in feet and inches, and picks the layout from the
 * profile's unit system at start. The bind methods attach listeners to whichever layout is
 * current. Tapping the other unit's label swaps layouts, rebinds, and converts the value with
 * setFeetAndInches or setHeightFromParts. Set stores the height in the profile and refreshes the
 * activity, and Cancel only dismisses.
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

public class HeightPickerDialog extends Dialog  {
	GeneralActivity activity;
	Profile profile;
	public HeightPickerDialog(GeneralActivity activity, Profile profile) {
		super(activity);
		this.activity = activity;
		this.profile = profile;
	}

	/**
	 * Must run after setContentView(R.layout.dialog_height_picker), because every view is looked
	 * up in the current content.
	 */
	final void bindCmLayout() {
        final Button set = (Button) findViewById(R.id.button_set);
        final Button cancel = (Button) findViewById(R.id.button_cancel);
        final TextView tv = (TextView)findViewById(R.id.unit_label_feet);
        final NumberPicker np = (NumberPicker) findViewById(R.id.numberPicker1);
		PickerHelper.setupHeightCmPicker(np, profile);
		np.setWrapSelectorWheel(false);
		// The feet label is optional: a layout without it simply offers no switch to feet and
		// inches.
		if (tv != null)
			tv.setOnClickListener(new HeightFeetListener(this, np, this));

		set.setOnClickListener(new HeightSetListener(this, np, this));
		cancel.setOnClickListener(new HeightCancelListener(this, this));
	}

	final void bindFeetLayout() {
        final Button set = (Button) findViewById(R.id.button_set);
        final Button cancel = (Button) findViewById(R.id.button_cancel);
        final TextView tv = (TextView)findViewById(R.id.unit_label_cm);
        final NumberPicker np1 = (NumberPicker) findViewById(R.id.numberPicker1);
        final NumberPicker np2 = (NumberPicker)findViewById(R.id.numberPicker2);
		PickerHelper.setupHeightPickers(np1, np2, profile);
		np1.setWrapSelectorWheel(false);
		np2.setWrapSelectorWheel(false);
		if (tv != null)
			tv.setOnClickListener(new HeightMetricListener(this, np1, np2, this));
		set.setOnClickListener(new HeightFeetSetListener(this, np1, np2, this));
		cancel.setOnClickListener(new HeightFeetCancelListener(this, this));

	}

	/**
	 * val comes from the centimetre picker and is split with UnitConverter into the feet and inch
	 * pickers, so the feet layout must already be bound.
	 */
	protected void setFeetAndInches(int val) {
        final NumberPicker feetpicker = (NumberPicker)findViewById(R.id.numberPicker1);
        final NumberPicker inchespicker = (NumberPicker) findViewById(R.id.numberPicker2);
		feetpicker.setValue(UnitConverter.cmToFeet(val));
		inchespicker.setValue(UnitConverter.cmToInchRemainder(val));
	}

	/**
	 * The reverse of setFeetAndInches: it joins feet and inches into one centimetre value for the
	 * cm layout's single picker.
	 */
	protected void setHeightFromParts(int feetval, int inchesval) {
        final NumberPicker cmpicker = (NumberPicker)findViewById(R.id.numberPicker1);
		cmpicker.setValue(UnitConverter.feetInchesToCm(feetval, inchesval));
	}

	
	@Override
	public void onStart() {
		super.onStart();
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // unit system 0 uses the single centimetre picker layout
        if (profile.getUnitSystem() == 0) { 
			setContentView(R.layout.dialog_height_picker);
			bindCmLayout();
		} else {
			// Any unit system other than 0, not only 1, falls through to the feet-and-inches
			// layout.
			setContentView(R.layout.dialog_height_picker_feet);
			bindFeetLayout();
		}
	}
}
