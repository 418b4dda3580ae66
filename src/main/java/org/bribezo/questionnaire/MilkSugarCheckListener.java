/*
 * Records the check box's checked state as the sugar milk answer each time a checked state change
 * is reported.
 */
package org.bribezo.questionnaire;

import android.widget.CheckBox;
import android.widget.CompoundButton;

class MilkSugarCheckListener implements CompoundButton.OnCheckedChangeListener
{
	final DrinkPatternsActivity activity;

	final CheckBox checkBox;

	MilkSugarCheckListener(DrinkPatternsActivity activity, CheckBox checkBox)
	{
		this.activity = activity;
		this.checkBox = checkBox;
	}

	@Override
	public void onCheckedChanged(CompoundButton button, boolean isChecked)
	{
		// The state comes from the stored check box, not from the isChecked argument, so it
		// matches only when this listener is attached to that same box.
		boolean checked = this.checkBox.isChecked();
		activity.answers.setSugarMilkChecked(checked);
	}
}
