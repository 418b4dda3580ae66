/*
 * Handles the upgrade button of the survey dialog. It dismisses the dialog and starts
 * UpgradeActivity through the fragment, tagging the intent with a callingActivity extra of
 * surveyCompleted.
 */
package org.bribezo.lhc.ui.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import org.bribezo.questionnaire.UpgradeActivity;

class SurveyUpgradeClickListener implements View.OnClickListener {
	final SurveyUpgradeDialogFragment fragment;
	final Dialog dialog;
	final SurveyUpgradeDialogFragment owner;

	SurveyUpgradeClickListener(SurveyUpgradeDialogFragment fragment,
			Dialog dialog, SurveyUpgradeDialogFragment owner) {
		this.fragment = fragment;
		this.dialog = dialog;
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		Intent intent = new Intent(owner.getActivity(), UpgradeActivity.class);
		intent.putExtra("callingActivity", "surveyCompleted");

		fragment.startActivity(intent);
	}
}
