/*
 * Switches the hip dialog from the cm layout to the inch layout. It reads the cm value first, sets
 * unit system 1 and rebinds the views, then shows the value converted to inches.
 */
package org.bribezo.lhc.ui.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.NumberPicker;

import org.bribezo.questionnaire.R;

class HipInchLabelListener implements View.OnClickListener{
	final HipPickerDialog owner;
	final NumberPicker picker;
	final Dialog dialog;
	
	HipInchLabelListener(HipPickerDialog owner,NumberPicker picker,Dialog dialog){
		this.owner = owner;
		this.picker = picker;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v){
		int cmValue = picker.getValue();

		dialog.setContentView(R.layout.dialog_hip_picker_inch);
		owner.measurements.setUnitSystem(1);
		owner.bindInchLayout();
		owner.setInchValue(cmValue);
		
	}
}
