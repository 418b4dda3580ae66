package org.bribezo.questionnaire;

import android.view.View;

/**
 * Any view can carry this handler; the clicked view plays no part.
 */
class DrinkHelpClickListener implements View.OnClickListener
{
	final DrinkPatternsActivity activity;

	DrinkHelpClickListener(DrinkPatternsActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		// Shows the drink help layout as a dialog.
		activity.showMessageDialog(R.layout.dialog_drink_help);
	}
}
