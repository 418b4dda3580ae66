package org.bribezo.questionnaire;

import android.view.View;
import android.widget.CheckBox;

/**
 * Click listener for the sport drink box; it reads the bound box, not the clicked view.
 */
class SportDrinkCheckListener implements View.OnClickListener
{
	final DrinkPatternsActivity activity;

	final CheckBox checkBox;

	SportDrinkCheckListener(DrinkPatternsActivity activity, CheckBox checkBox)
	{
		this.activity = activity;
		this.checkBox = checkBox;
	}

	@Override
	public void onClick(View v)
	{
		// The box has already changed when the click arrives, so this is the new state.
		boolean checked = this.checkBox.isChecked();
		activity.answers.setSportDrinkFlag(checked);
	}
}
