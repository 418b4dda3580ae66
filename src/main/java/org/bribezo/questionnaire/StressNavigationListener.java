package org.bribezo.questionnaire;

import android.content.Intent;
import android.view.View;

// next button action listener in survey navigation sequence
class StressNavigationListener implements View.OnClickListener {

	// member variable definitions
	final PhysicalActivity context;
	final PhysicalActivity activity;
	

	// constructor
	StressNavigationListener(PhysicalActivity parentContext, PhysicalActivity currentContext) {
		activity = parentContext;
		context = currentContext;
	}
	

	// onClick listener implementation
	@Override
	public void onClick(View v) {
		// save survey
		activity.getApp().checkSaved(activity.survey);
  	   	// The survey is saved before moving on, so answers on this screen are stored before the
  	   	// next screen opens.
  	   	Intent myIntent = new Intent(context, StressActivity.class);
  	   	activity.startActivity(myIntent);
  	   	// Must follow startActivity so the slide animation applies to this transition.
  	   	activity.overridePendingTransition(R.anim.move_from_right, R.anim.move_left);
	}

}
