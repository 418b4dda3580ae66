/*
 * Passes each checked-state change of a checkbox straight to the darm activity's answers as the
 * sensitivity flag.
 */
package org.bribezo.questionnaire;

import android.widget.CompoundButton;

class SensitivityCheckListener implements CompoundButton.OnCheckedChangeListener
{
	final DarmActivity activity;

	SensitivityCheckListener(DarmActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton button, boolean isChecked)
	{
		activity.answers.setSensitivity(isChecked);
	}
}
