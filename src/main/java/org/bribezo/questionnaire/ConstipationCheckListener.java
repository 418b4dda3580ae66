package org.bribezo.questionnaire;

import android.widget.CompoundButton;

// set the darm flag attribute on survey object on checkbox click
class ConstipationCheckListener implements CompoundButton.OnCheckedChangeListener {

	// member variable definitions
	final DarmActivity activity;
	

	// constructor
	ConstipationCheckListener(DarmActivity context) {
		// The activity is kept, not its survey, so each change goes to the survey object the
		// activity holds at that moment.
		activity = context;
	}
	

	// onCheckedChanged listener implementation
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Fires on every checked change, including ones set from code, so the survey always
		// matches the button.
		activity.survey.setConstipation(isChecked);
	}

}
