/*
 * Each click flips the weight lifting button and sets the survey's weight lifting answer to the
 * button's new selected state.
 */
package org.bribezo.questionnaire;

import android.view.View;
import android.widget.Button;

// toggle button selection
class WeightLiftingToggleListener implements View.OnClickListener {

	// member variable definitions
	final PhysicalActivity activity;
	final Button button;
	

	// constructor
	WeightLiftingToggleListener(PhysicalActivity parentContext, Button currentButton) {
		activity = parentContext;
		button = currentButton;
	}
	

	// onClick listener implementation
	@Override
	public void onClick(View v) {
		// The state is read before setSelected, so flag holds the new state; the ternary amounts
		// to plain negation.
		boolean flag = button.isSelected() ? Boolean.FALSE : Boolean.TRUE;
		activity.survey.setWeightLifting(flag);
		button.setSelected(flag);
	}

}
