package org.bribezo.lhc.ui.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.NumberPicker;

import org.bribezo.questionnaire.R;

/**
 * Switches the waist dialog to the inch layout and carries the current picker value across.
 */
class WaistInchLabelListener implements View.OnClickListener{
	final WaistPickerDialog owner;
	final NumberPicker picker;
	final Dialog dialog;
	
	WaistInchLabelListener(WaistPickerDialog owner,NumberPicker picker,Dialog dialog){
		this.owner = owner;
		this.picker = picker;
		this.dialog = dialog;
	}
	@Override
	public void onClick(View v){
		// The value is read before the layout is replaced, because after that the picker is no
		// longer the one shown.
		int cmValue = picker.getValue();
		dialog.setContentView(R.layout.dialog_hip_picker_inch);
		// Any value other than 0 makes onStart open this dialog with the inch layout.
		owner.profile.setUnitSystem(1);
		owner.bindInchLayout();
		// The centimetre value is converted to inches here, not copied, and it replaces the value
		// the setup helper gave.
		owner.setInchValue(cmValue);
	}
}
