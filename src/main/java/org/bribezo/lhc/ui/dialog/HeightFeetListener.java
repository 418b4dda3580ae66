/*
 * Switches the height dialog from centimetres to feet and inches when the feet unit label is
 * tapped, and carries the current value across.
 */
package org.bribezo.lhc.ui.dialog;

import android.app.Dialog;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.NumberPicker;

import org.bribezo.questionnaire.R;

class HeightFeetListener implements OnClickListener{
	final HeightPickerDialog owner;
	final NumberPicker picker;
	final Dialog dialog;
	HeightFeetListener(HeightPickerDialog owner, NumberPicker picker, Dialog dialog) {
		this.owner = owner;
		this.picker = picker;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		// The centimetre value is read before setContentView swaps in the new layout and replaces
		// this picker.
		int value = picker.getValue();
		dialog.setContentView(R.layout.dialog_height_picker_feet);
		owner.profile.setUnitSystem(1);
		owner.bindFeetLayout();
		owner.setFeetAndInches(value);
	}
}
