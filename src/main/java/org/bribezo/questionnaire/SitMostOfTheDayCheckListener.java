package org.bribezo.questionnaire;

import android.widget.CompoundButton;

// set a flag attribute on survey object on checkbox click
class SitMostOfTheDayCheckListener implements CompoundButton.OnCheckedChangeListener {

	// member variable definitions
	final PhysicalActivity activity;
	

	// constructor
	SitMostOfTheDayCheckListener(PhysicalActivity context) {
		// Only the activity is held; the survey is looked up on it at each change, so a replaced
		// survey object is still written.
		activity = context;
	}
	

	// onCheckedChanged listener implementation
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Fires on every checked change, including ones set from code, so the survey always
		// matches the box.
		activity.survey.setSitMostOfTheDay(isChecked);
	}

}
