/*
 * Confirms a feet-and-inches height: it stores both picker values in the profile, asks the
 * activity to refresh its height field, then closes the dialog.
 */
package org.bribezo.lhc.ui.dialog;

import android.app.Dialog;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.NumberPicker;

class HeightFeetSetListener implements OnClickListener{
	final HeightPickerDialog owner;
	final NumberPicker feetPicker;
	final NumberPicker inchPicker;
	final Dialog dialog;
	HeightFeetSetListener(HeightPickerDialog owner, NumberPicker feetPicker, NumberPicker inchPicker, Dialog dialog) {
		this.owner = owner;
		this.feetPicker = feetPicker;
		this.inchPicker = inchPicker;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		// Feet come from numberPicker1 and inches from numberPicker2, matching how bindFeetLayout
		// passes them in.
		owner.profile.setHeightFeetInches(feetPicker.getValue(), inchPicker.getValue());
		owner.activity.updateHeightField();
		dialog.dismiss();
	}

}
