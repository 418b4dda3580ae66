package org.bribezo.lhc.ui.dialog;

import android.app.Dialog;
import android.view.View;
import android.view.View.OnClickListener;

/**
 * Closes without changing the profile.
 */
class HipCancelListener2 implements OnClickListener{
	final HipPickerDialog2 owner;
	final Dialog dialog;
	HipCancelListener2(HipPickerDialog2 owner, Dialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
