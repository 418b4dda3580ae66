/*
 * Flips the Crohn's disease answer on each click, taking the current state from the activity's
 * crohnButton, not from the clicked view.
 */
package org.bribezo.questionnaire;

import android.view.View;

// toggle button selection
class CrohnToggleListener implements View.OnClickListener {

	// member variable definitions
	final HealthHistoryActivity activity;
	

	// constructor
	CrohnToggleListener(HealthHistoryActivity context) {
		activity = context;
	}
	

	// onClick listener implementation
	@Override
	public void onClick(View v) {
		boolean flag = activity.crohnButton.isSelected() ? Boolean.FALSE : Boolean.TRUE;
		activity.survey.setCrohnDisease(flag);
		// Keeps the button's flag equal to the stored answer.
		activity.crohnButton.setSelected(flag);
	}

}
