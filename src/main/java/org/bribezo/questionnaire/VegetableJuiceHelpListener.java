/*
 * Opens the vegetable juice help layout through the activity's message dialog method whenever the
 * attached view is clicked.
 */
package org.bribezo.questionnaire;

import android.view.View;

class VegetableJuiceHelpListener implements View.OnClickListener
{
	final DrinkPatternsActivity activity;

	VegetableJuiceHelpListener(DrinkPatternsActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		activity.showMessageDialog(R.layout.dialog_vegetable_juice_help);
	}
}
