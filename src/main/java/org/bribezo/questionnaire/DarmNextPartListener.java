/*
 * Sends each click on the attached view to the activity's goNextPart method and keeps no state of
 * its own.
 */
package org.bribezo.questionnaire;

import android.view.View;

class DarmNextPartListener implements View.OnClickListener
{
	final DarmActivity activity;

	DarmNextPartListener(DarmActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		activity.goNextPart();
	}
}
