/*
 * Switches the waist dialog to its centimetre layout when the cm label is tapped. It sets unit
 * system 0 and converts the inch value read from the picker.
 */
package org.bribezo.lhc.ui.dialog;

import android.app.Dialog;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.NumberPicker;

import org.bribezo.questionnaire.R;

class WaistCmLabelListener implements OnClickListener{
	final WaistPickerDialog owner;
	final NumberPicker picker;
	final Dialog dialog;
	WaistCmLabelListener(WaistPickerDialog owner, NumberPicker picker, Dialog dialog) {
		this.owner = owner;
		this.picker = picker;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// The value is read before setContentView replaces the picker.
		int value = picker.getValue();
		dialog.setContentView(R.layout.dialog_hip_picker);
		owner.profile.setUnitSystem(0);
		owner.bindCmLayout();
		owner.setCmValue(value);
	}
}
