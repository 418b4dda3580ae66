/*
 * Cancel handler for the waist picker dialog: it only dismisses the dialog, leaving the stored
 * waist value as it was.
 */
package org.bribezo.lhc.ui.dialog;

import android.app.Dialog;
import android.view.View;
import android.view.View.OnClickListener;

class WaistCancelListener implements OnClickListener{
	final WaistPickerDialog owner;
	final Dialog dialog;
	WaistCancelListener(WaistPickerDialog owner, Dialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
