package org.bribezo.questionnaire;

import android.content.DialogInterface;

// cancel display of dialog and nothing happens
class DialogCancelListener implements DialogInterface.OnClickListener {

	// member variable definitions
	final PurchaseDeleteDialogListener owner;
	

	// constructor
	DialogCancelListener(PurchaseDeleteDialogListener parentListener) {
		owner = parentListener;
	}
	

	// listener implementation
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Just closes the dialog and leaves app state unchanged.
		dialog.cancel();
	}

}
