/*
 * Switches the hip dialog from the inch layout to the cm layout. It reads the inch value before
 * replacing the content, saves unit system 0, rebinds the views and shows the value converted to
 * cm.
 */
package org.bribezo.lhc.ui.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.NumberPicker;

import org.bribezo.questionnaire.R;

class HipCmLabelListener implements View.OnClickListener{
	final HipPickerDialog owner;
	final NumberPicker picker;
	final Dialog dialog;
	
	HipCmLabelListener(HipPickerDialog owner, NumberPicker picker, Dialog dialog){
		this.owner = owner;
		this.picker = picker;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v){
		int inchValue = picker.getValue();

		dialog.setContentView(R.layout.dialog_hip_picker);
		owner.measurements.setUnitSystem(0);
		owner.bindCmLayout();
		owner.setCmValue(inchValue);
	}
}
