/*
 * Stores the chosen spinner row id as the milk kind answer; unlike the frequency listeners, it
 * updates no layout.
 */
package org.bribezo.questionnaire;

import android.view.View;
import android.widget.AdapterView;

class MilkKindSpinnerListener implements AdapterView.OnItemSelectedListener
{
	final DrinkPatternsActivity activity;

	MilkKindSpinnerListener(DrinkPatternsActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
	{
		activity.answers.setMilkKind((int) id);
	}

	/**
	 * Nothing is cleared when the selection goes empty, so the last kind stays stored.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent)
	{
	}
}
