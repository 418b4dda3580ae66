package org.bribezo.questionnaire;

import android.view.View;

// show dialog on button click
class HealthHistoryIntoleranceHelpListener implements View.OnClickListener {

	// member variable definitions
	final HealthHistoryActivity activity;
	

	// constructor
	HealthHistoryIntoleranceHelpListener(HealthHistoryActivity context) {
		// One instance can be set on several views, since nothing here depends on which one was
		// clicked.
		activity = context;
	}
	

	// onClick listener implementation
	@Override
	public void onClick(View v) {
		// The clicked view is ignored; the activity opens the dialog.
		activity.showIntoleranceHelpDialog();
	}
	
}
