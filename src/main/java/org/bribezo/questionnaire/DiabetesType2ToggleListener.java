/*
 * Flips the type 2 diabetes button's selected state on each click and writes the new value into
 * the activity's survey.
 */
package org.bribezo.questionnaire;

import android.view.View;

// toggle button selection
class DiabetesType2ToggleListener implements View.OnClickListener {

	// member variable definitions
	final HealthHistoryActivity activity;
	

	// constructor
	DiabetesType2ToggleListener(HealthHistoryActivity context) {
		activity = context;
	}
	

	// onClick listener implementation
	@Override
	public void onClick(View v) {
		// A selected button gives false and an unselected one gives true, so each click inverts
		// it.
		boolean flag = activity.diabetesButton2.isSelected() ? Boolean.FALSE : Boolean.TRUE;
		activity.survey.setDiabetesType2(flag);
		activity.diabetesButton2.setSelected(flag);
	}

}
