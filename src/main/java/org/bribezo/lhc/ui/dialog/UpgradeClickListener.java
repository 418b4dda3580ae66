/*
 * Upgrade button handler for the result dialog. It dismisses the dialog, then starts
 * UpgradeActivity through the fragment with a callingActivity extra of resultActivity.
 */
package org.bribezo.lhc.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import org.bribezo.questionnaire.UpgradeActivity;

class UpgradeClickListener implements View.OnClickListener {
	final UpgradeDialogFragment fragment;
	final Dialog dialog;
	final Activity activity;

	UpgradeClickListener(UpgradeDialogFragment fragment, Dialog dialog,
			Activity activity) {
		this.fragment = fragment;
		this.dialog = dialog;
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		Intent intent = new Intent(activity, UpgradeActivity.class);
		intent.putExtra("callingActivity", "resultActivity");

		fragment.startActivity(intent);
	}
}
