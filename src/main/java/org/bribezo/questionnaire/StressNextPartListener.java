/*
 * Sends each click on the attached view to the activity's goNextPart method and keeps no state of
 * its own.
 */
package org.bribezo.questionnaire;

import android.view.View;

class StressNextPartListener implements View.OnClickListener
{
	final StressActivity activity;

	StressNextPartListener(StressActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		activity.goNextPart();
	}
}
