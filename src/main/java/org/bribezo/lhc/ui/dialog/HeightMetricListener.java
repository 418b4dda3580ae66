/*
 * Switches the height dialog to its centimetre layout when the cm unit label is tapped, and
 * converts the chosen feet and inches.
 */
package org.bribezo.lhc.ui.dialog;

import android.app.Dialog;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.NumberPicker;

import org.bribezo.questionnaire.R;

class HeightMetricListener  implements OnClickListener{
	final HeightPickerDialog owner;
	final NumberPicker feetPicker;
	final NumberPicker inchPicker;
	final Dialog dialog;
	HeightMetricListener(HeightPickerDialog owner, NumberPicker feetPicker, NumberPicker inchPicker, Dialog dialog) {
		this.owner = owner;
		this.feetPicker = feetPicker;
		this.inchPicker = inchPicker;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		// Both parts are read before setContentView swaps in the centimetre layout and replaces
		// these pickers.
		int feet = feetPicker.getValue();
		int inches = inchPicker.getValue();
		dialog.setContentView(R.layout.dialog_height_picker);
		// Unit system 0 makes onStart choose the centimetre layout the next time the dialog
		// starts.
		owner.profile.setUnitSystem(0);
		owner.bindCmLayout();
		// Runs after bindCmLayout so the converted value overrides the value the helper set up.
		owner.setHeightFromParts(feet, inches);
	}
}
