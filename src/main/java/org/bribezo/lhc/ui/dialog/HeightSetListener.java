/*
 * Confirms a centimetre height: it stores the picker's value with setHeight, has the activity
 * refresh its height field, then dismisses the dialog.
 */
package org.bribezo.lhc.ui.dialog;

import android.app.Dialog;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.NumberPicker;

class HeightSetListener implements OnClickListener {
	final HeightPickerDialog owner;
	final NumberPicker picker;
	final Dialog dialog;
	HeightSetListener(HeightPickerDialog owner, NumberPicker picker, Dialog dialog) {
		this.owner = owner;
		this.picker = picker;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		owner.profile.setHeight(picker.getValue());
		owner.activity.updateHeightField();
		dialog.dismiss();

	}
}
