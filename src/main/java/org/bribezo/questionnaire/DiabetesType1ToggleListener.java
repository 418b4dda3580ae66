/*
 * Flips the type 1 diabetes button's selected state on each click and writes the new value into
 * the activity's survey.
 */
package org.bribezo.questionnaire;

import android.view.View;

// toggle button selection
class DiabetesType1ToggleListener implements View.OnClickListener {

	// member variable definitions
	final HealthHistoryActivity activity;
	

	// constructor
	DiabetesType1ToggleListener(HealthHistoryActivity context) {
		activity = context;
	}
	

	// onClick listener implementation
	@Override
	public void onClick(View v) {
		// A selected button gives false and an unselected one gives true, so each click inverts
		// it.
		boolean flag = activity.diabetesButton1.isSelected() ? Boolean.FALSE : Boolean.TRUE;
		activity.survey.setDiabetesType1(flag);
		activity.diabetesButton1.setSelected(flag);
	}

}
