package org.bribezo.questionnaire;

import android.view.View;
import android.widget.CheckBox;

// Update survey instance on checkbox selection
class SmokingCheckListener implements View.OnClickListener {

	// member variable definitions
	final HealthHistoryActivity activity;
	/**
	 * The box is read instead of the clicked view v, so the listener must be set on this same box.
	 */
	final CheckBox checkBox;
	

	// constructor
	SmokingCheckListener(HealthHistoryActivity context, CheckBox toggle) {
		activity = context;
		checkBox = toggle;
	}
	

	// onClick listener implementation
	@Override
	public void onClick(View v) {
		// The click fires after the checkbox has flipped, so the survey gets the new checked
		// state.
		if (checkBox.isChecked()) {
			activity.survey.setSmoking(Boolean.TRUE);
		} else {
			// Unchecking clears the flag, so the survey mirrors the checkbox.
			activity.survey.setSmoking(Boolean.FALSE);
		}
	}

}
