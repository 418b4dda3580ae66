/*
 * Copies every checked-state change of the box into the disconnect stress answer, so unchecking
 * clears it again.
 */
package org.bribezo.questionnaire;

import android.widget.CompoundButton;

class DisconnectStressCheckListener implements CompoundButton.OnCheckedChangeListener
{
	final StressActivity activity;

	DisconnectStressCheckListener(StressActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton button, boolean isChecked)
	{
		activity.answers.setDisconnectStress(isChecked);
	}
}
