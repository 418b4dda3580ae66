/*
 * Upgrade prompt for the results flow, built like the survey prompt but using the result layout
 * when constructed with an InterstitialActivity. Title and layout ids survive recreation through
 * the saved state bundle under the keys title and body. The upgrade button starts UpgradeActivity
 * through UpgradeClickListener; the other button only dismisses.
 */
package org.bribezo.lhc.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import org.bribezo.questionnaire.InterstitialActivity;
import org.bribezo.questionnaire.R;

public class UpgradeDialogFragment extends DialogFragment {

	private Activity activity;
	private int titleRes;
	private int bodyRes;

	/**
	 * The no-argument constructor picks the plain upgrade layout, not the result layout; after
	 * recreation the saved ids replace it anyway.
	 */
	public UpgradeDialogFragment() {
		super();
		activity = getActivity();
		titleRes = R.string.upgrade_dialog_title;
		bodyRes = R.layout.dialog_upgrade;
	}

	public UpgradeDialogFragment(InterstitialActivity activity) {
		this.activity = activity;
		titleRes = R.string.upgrade_dialog_title;
		bodyRes = R.layout.dialog_upgrade_result;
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

		if (titleRes != 0) {
			builder.setTitle(getActivity().getString(titleRes));
		}

		AlertDialog dialog = builder.create();

		// Listeners get the activity the fragment is attached to at this point, not the one passed
		// to the constructor.
		Activity activity = getActivity();

		Button upgradeButton = (Button) view.findViewById(R.id.button_upgrade);
		upgradeButton.setOnClickListener(new UpgradeClickListener(this, dialog,
				activity));

		Button dontUpgradeButton = (Button) view
				.findViewById(R.id.button_dont_upgrade);
		dontUpgradeButton.setOnClickListener(new UpgradeDismissListener(this,
				dialog));

		return dialog;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt("title", titleRes);
		outState.putInt("body", bodyRes);
	}
}
