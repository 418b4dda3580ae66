package org.bribezo.questionnaire;

import android.view.View;

/**
 * Any view can carry this handler; the clicked view plays no part.
 */
class DietSodaHelpClickListener implements View.OnClickListener
{
	final DrinkPatternsActivity activity;

	DietSodaHelpClickListener(DrinkPatternsActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		// Shows the diet soda help layout as a dialog.
		activity.showMessageDialog(R.layout.dialog_diet_soda_help);
	}
}
