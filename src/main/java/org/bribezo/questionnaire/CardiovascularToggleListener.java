/*
 * Flips the cardiovascular button's selected state on each click and stores the new value in the
 * activity's survey, keeping button and survey in step.
 */
package org.bribezo.questionnaire;

import android.view.View;

// toggle button selection
class CardiovascularToggleListener implements View.OnClickListener {

	// member variable definitions
	final HealthHistoryActivity activity;
	

	// constructor
	CardiovascularToggleListener(HealthHistoryActivity context) {
		activity = context;	
	}
	

	// onClick listener implementation
	@Override
	public void onClick(View v) {
		// A selected button yields false and an unselected one yields true.
		boolean flag = activity.cardiovascularButton.isSelected() ? Boolean.FALSE : Boolean.TRUE;
		activity.survey.setCardiovascularDisease(flag);
		activity.cardiovascularButton.setSelected(flag);
	}

}
