/*
 * Handles the "don't upgrade" button. It dismisses the dialog and opens the summary only when the
 * fragment's host is a SurveyCompletedActivity; in any other host the click just closes the
 * dialog.
 */
package org.bribezo.lhc.ui.dialog;

import android.app.Dialog;
import android.view.View;

import org.bribezo.questionnaire.SurveyCompletedActivity;

class SurveyCompletedClickListener implements View.OnClickListener {
	final SurveyUpgradeDialogFragment fragment;
	final Dialog dialog;
	final SurveyUpgradeDialogFragment owner;

	SurveyCompletedClickListener(SurveyUpgradeDialogFragment fragment,
			Dialog dialog, SurveyUpgradeDialogFragment owner) {
		this.fragment = fragment;
		this.dialog = dialog;
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();

		if (owner.getActivity() instanceof SurveyCompletedActivity) {
			((SurveyCompletedActivity) owner.getActivity()).openSummary();
		}

	}
}
