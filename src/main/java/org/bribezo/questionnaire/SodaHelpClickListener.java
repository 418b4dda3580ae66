package org.bribezo.questionnaire;

import android.view.View;

/**
 * The clicked view is ignored; every click calls showMessageDialog again.
 */
class SodaHelpClickListener implements View.OnClickListener
{
	final DrinkPatternsActivity activity;

	SodaHelpClickListener(DrinkPatternsActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		// Shows the soda help layout as a dialog.
		activity.showMessageDialog(R.layout.dialog_soda_help);
	}
}
