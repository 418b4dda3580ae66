package org.bribezo.lhc.ui.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.NumberPicker;

/**
 * Stores the picker value as hip cm, refreshes the hip field and then closes the dialog.
 */
class HipSetCmListener implements View.OnClickListener{
	final HipPickerDialog owner;
	final NumberPicker picker;
	final Dialog dialog;
	
	HipSetCmListener( HipPickerDialog owner, NumberPicker picker, Dialog dialog){
		this.owner = owner;
		this.picker = picker;
		this.dialog = dialog;
	}

@Override
public void onClick(View v) {
	owner.measurements.setHipCm( picker.getValue() );
	owner.activity.updateHipField();
	// Dismissal comes last, so storing and refreshing both finish while this picker is still on
	// screen.
	dialog.dismiss();
}
}
