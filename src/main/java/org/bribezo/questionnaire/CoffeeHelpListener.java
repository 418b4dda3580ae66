/*
 * Opens the coffee help layout through the activity's message dialog method whenever the attached
 * view is clicked.
 */
package org.bribezo.questionnaire;

import android.view.View;

class CoffeeHelpListener implements View.OnClickListener
{
	final DrinkPatternsActivity activity;

	CoffeeHelpListener(DrinkPatternsActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		activity.showMessageDialog(R.layout.dialog_coffee_help);
	}
}
