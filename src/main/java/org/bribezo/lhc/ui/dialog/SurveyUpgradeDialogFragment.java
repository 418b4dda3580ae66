/*
 * Upgrade prompt shown after the survey, built as an AlertDialog around an inflated layout with a
 * warning icon and an optional title. The constructor sets the title and layout resource ids.
 * onSaveInstanceState saves them, and onCreateDialog reads them back when the fragment is
 * recreated, so a restored dialog keeps the same content. The upgrade button goes to
 * SurveyUpgradeClickListener and the other button to SurveyCompletedClickListener.
 */
package org.bribezo.lhc.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import org.bribezo.questionnaire.R;
import org.bribezo.questionnaire.SurveyCompletedActivity;

public class SurveyUpgradeDialogFragment extends DialogFragment {

	private Activity activity;
	private int titleRes;
	private int bodyRes;

	public SurveyUpgradeDialogFragment() {
		super();
		// getActivity returns null while the fragment is not attached, so this field starts null;
		// onCreateDialog calls getActivity instead.
		activity = getActivity();
		titleRes = R.string.upgrade_dialog_title;
		bodyRes = R.layout.dialog_upgrade;
	}

	public SurveyUpgradeDialogFragment(SurveyCompletedActivity activity) {
		this.activity = activity;
		titleRes = R.string.upgrade_dialog_title;
		bodyRes = R.layout.dialog_upgrade;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		super.onCreateDialog(savedInstanceState);
		if (savedInstanceState != null) {
			titleRes = savedInstanceState.getInt("title");
			bodyRes = savedInstanceState.getInt("body");
		}
		View view = getActivity().getLayoutInflater().inflate(bodyRes, null);

		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
				.setView(view);
		builder.setIcon(R.drawable.ic_warning);

		// A zero title id means no title is shown.
		if (titleRes != 0) {
			builder.setTitle(getActivity().getString(titleRes));
		}

		AlertDialog dialog = builder.create();

		Button upgradeButton = (Button) view.findViewById(R.id.button_upgrade);
		upgradeButton.setOnClickListener(new SurveyUpgradeClickListener(this,
				dialog, this));

		Button dontUpgradeButton = (Button) view
				.findViewById(R.id.button_dont_upgrade);
		dontUpgradeButton.setOnClickListener(new SurveyCompletedClickListener(
				this, dialog, this));

		return dialog;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt("title", titleRes);
		outState.putInt("body", bodyRes);
	}
}
