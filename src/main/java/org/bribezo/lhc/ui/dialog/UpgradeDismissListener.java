/*
 * Handles the decline button of the result upgrade dialog by dismissing it; nothing is saved and
 * no screen is opened.
 */
package org.bribezo.lhc.ui.dialog;

import android.app.Dialog;
import android.view.View;

class UpgradeDismissListener implements View.OnClickListener {
	final UpgradeDialogFragment fragment;
	final Dialog dialog;

	UpgradeDismissListener(UpgradeDialogFragment fragment, Dialog dialog) {
		this.fragment = fragment;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
