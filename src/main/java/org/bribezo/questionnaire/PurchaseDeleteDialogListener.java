/*
 * On click, builds and shows a cancelable warning dialog. YES hands off to DeleteConfirmListener,
 * which resets the app and consumes the premium upgrade purchase. The negative button cancels the
 * dialog.
 */
package org.bribezo.questionnaire;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

// show dialog to allow user to delete recent in app purchase
class PurchaseDeleteDialogListener implements View.OnClickListener {

	// member variable definitions
	final MainMenuActivity activity;
	/**
	 * Builds the dialog and resolves its strings; it can differ from the main menu activity that
	 * the confirm chain works on.
	 */
	final Activity context;
	

	// constructor
	PurchaseDeleteDialogListener(MainMenuActivity parentContext, Activity currentContext) {
		activity = parentContext;
		context = currentContext;
	}
	

	// onClick listener implementation
	@Override
	public void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getString(R.string.dev_user_delete));
        builder.setMessage(context.getString(R.string.dev_confirm_delete));
        builder.setIcon(R.drawable.ic_warning);
        builder.setCancelable(true);
        // Passing this lets DeleteConfirmListener and the billing listeners it creates reach
        // activity through their owner fields.
        builder.setPositiveButton("YES", new DeleteConfirmListener(this));
        builder.setNegativeButton(context.getString(R.string.cancel), new DialogCancelListener(this));
		builder.show();
	}

}
