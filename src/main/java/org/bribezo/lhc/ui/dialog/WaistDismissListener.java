/*
 * Cancel handler for the waist dialog's centimetre layout; it dismisses the dialog and leaves the
 * profile unchanged.
 */
package org.bribezo.lhc.ui.dialog;

import android.app.Dialog;
import android.view.View;

class WaistDismissListener implements View.OnClickListener{
	final WaistPickerDialog owner;
	final Dialog dialog;
	
	WaistDismissListener(WaistPickerDialog owner, Dialog dialog){
		this.owner = owner;
		this.dialog = dialog;
	}
	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
	
	
}
