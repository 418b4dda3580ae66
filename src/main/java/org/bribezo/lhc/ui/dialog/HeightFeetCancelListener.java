/*
 * Cancel-button handler for the feet-and-inches height layout; it dismisses the dialog and leaves
 * the profile's height as it was.
 */
package org.bribezo.lhc.ui.dialog;

import android.app.Dialog;
import android.view.View;
import android.view.View.OnClickListener;

class HeightFeetCancelListener implements OnClickListener{

	
	final HeightPickerDialog owner;
	final Dialog dialog;
	HeightFeetCancelListener(HeightPickerDialog owner, Dialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}

}
