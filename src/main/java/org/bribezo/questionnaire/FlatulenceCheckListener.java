package org.bribezo.questionnaire;

import android.widget.CompoundButton;

// set a darm flag attribute on survey object on checkbox click
class FlatulenceCheckListener implements CompoundButton.OnCheckedChangeListener {

	// member variable definitions
	final DarmActivity activity;
	

	// constructor
	FlatulenceCheckListener(DarmActivity context) {
		// The survey is looked up through the activity on each change, so a survey replaced on the
		// activity is picked up later.
		activity = context;
	}
	

	// onCheckedChanged listener implementation
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Fires on every checked change, including ones set from code, so the survey always
		// matches the box.
		activity.survey.setFlatulence(isChecked);
	}

}
