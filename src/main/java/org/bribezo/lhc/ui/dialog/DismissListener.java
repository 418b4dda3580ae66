package org.bribezo.lhc.ui.dialog;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the dialog without changing the profile.
 */
class DismissListener implements View.OnClickListener{
	final HipPickerDialog2 owner;
	final Dialog dialog;
	
	DismissListener(HipPickerDialog2 owner, Dialog dialog){
		this.owner = owner;
		this.dialog = dialog;
	}
	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
	
	
}
