/*
 * Flips the hypertension button's selected state on each click and records the same value in the
 * activity's survey.
 */
package org.bribezo.questionnaire;

import android.view.View;

// toggle button selection
class HypertensionToggleListener implements View.OnClickListener {

	// member variable definitions
	final HealthHistoryActivity activity;
	

	// constructor
	HypertensionToggleListener(HealthHistoryActivity context) {
		activity = context;
	}
	

	// onClick listener implementation
	@Override
	public void onClick(View v) {
		// A selected button gives false and an unselected one gives true, so each click inverts
		// it.
		boolean flag = activity.hypertensionButton.isSelected() ? Boolean.FALSE : Boolean.TRUE;
		activity.hypertensionButton.setSelected(flag);
		activity.survey.setHypertension(flag);
	}

}
