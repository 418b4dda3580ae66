/*
 * Close-button handler that dismisses the AlertDialog built in
 * MessageDialogFragment.onCreateDialog.
 */
package org.bribezo.lhc.ui.dialog;

import android.app.Dialog;
import android.view.View;
import android.view.View.OnClickListener;

class MessageDialogListener implements OnClickListener{
	final MessageDialogFragment owner;
	final Dialog dialog;
	MessageDialogListener(MessageDialogFragment owner, Dialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
