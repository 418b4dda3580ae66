package org.bribezo.questionnaire;

import android.widget.CompoundButton;

class DarmToggleListener2 implements CompoundButton.OnCheckedChangeListener
{
	final DarmActivity activity;

	DarmToggleListener2(DarmActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton button, boolean isChecked)
	{
		// Writes the toggle's new state straight into the answers.
		activity.answers.setSensitivity(isChecked);
	}
}
