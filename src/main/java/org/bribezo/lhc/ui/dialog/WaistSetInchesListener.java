package org.bribezo.lhc.ui.dialog;

import android.app.Dialog;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.NumberPicker;

/**
 * Stores the picker's inch value as the waist measurement, refreshes the waist field, and closes.
 */
class WaistSetInchesListener implements OnClickListener{
	final WaistPickerDialog owner;
	final NumberPicker picker;
	final Dialog dialog;
	WaistSetInchesListener(WaistPickerDialog owner, NumberPicker picker, Dialog dialog) {
		this.owner = owner;
		this.picker = picker;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// The picker value is passed as it stands; conversion happens only when the dialog
		// switches units.
		owner.profile.setWaistInches(picker.getValue());
		owner.activity.updateWaistField();
		dialog.dismiss();
	}
}
