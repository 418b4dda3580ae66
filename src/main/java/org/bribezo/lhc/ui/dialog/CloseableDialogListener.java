/*
 * Click handler that dismisses the dialog it was given; CloseableDialog attaches it to its close
 * button and passes itself as both arguments.
 */
package org.bribezo.lhc.ui.dialog;

import android.app.Dialog;
import android.view.View;
import android.view.View.OnClickListener;

class CloseableDialogListener implements OnClickListener{

	final CloseableDialog owner;
	final Dialog dialog;
	CloseableDialogListener(CloseableDialog owner, Dialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}

}
