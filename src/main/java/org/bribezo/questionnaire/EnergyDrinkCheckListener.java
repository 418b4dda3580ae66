package org.bribezo.questionnaire;

import android.view.View;
import android.widget.CheckBox;

/**
 * This listens for clicks, not checked changes, so setChecked calls from code never reach the
 * answers.
 */
class EnergyDrinkCheckListener implements View.OnClickListener
{
	final DrinkPatternsActivity activity;

	final CheckBox checkBox;

	EnergyDrinkCheckListener(DrinkPatternsActivity activity, CheckBox checkBox)
	{
		this.activity = activity;
		this.checkBox = checkBox;
	}

	@Override
	public void onClick(View v)
	{
		// Stores the current checked state; setting the box to its own state changes nothing.
		boolean checked = this.checkBox.isChecked();
		activity.answers.setEnergyDrinkChecked(checked);
		this.checkBox.setChecked(checked);
	}
}
