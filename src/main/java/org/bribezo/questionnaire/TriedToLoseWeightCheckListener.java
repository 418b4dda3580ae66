/*
 * When the checkbox is checked, shows the follow-up view group and records true in the survey;
 * when it is unchecked, hides the group and records false.
 */
package org.bribezo.questionnaire;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

// Toggle group view visibility on checkbox selection
class TriedToLoseWeightCheckListener implements View.OnClickListener {

	// member variable definitions
	final HealthHistoryActivity activity;
	final CheckBox checkBox;
	/**
	 * Holds the follow-up inputs whose visibility follows the checkbox.
	 */
	final ViewGroup group;
	

	// constructor
	TriedToLoseWeightCheckListener(HealthHistoryActivity context, CheckBox toggle, ViewGroup viewGroup) {
		activity = context;
		checkBox = toggle;
		group = viewGroup;
	}
	

	// onClick listener implementation
	@Override
	public void onClick(View v) {
		if (checkBox.isChecked()) {
			group.setVisibility(View.VISIBLE);
			activity.survey.setTriedToLoseWeight(Boolean.TRUE);
		} else {
			// GONE also frees the group's layout space, unlike INVISIBLE.
			group.setVisibility(View.GONE);
			activity.survey.setTriedToLoseWeight(Boolean.FALSE);
		}
	}

}
