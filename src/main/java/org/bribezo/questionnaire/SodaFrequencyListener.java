package org.bribezo.questionnaire;

import android.view.View;
import android.widget.AdapterView;

import org.bribezo.lhc.uix.SelectorLayout;

class SodaFrequencyListener implements AdapterView.OnItemSelectedListener
{
	final DrinkPatternsActivity activity;

	final SelectorLayout soda;

	/**
	 * Always gets the same frequency as soda on each selection.
	 */
	final SelectorLayout dietSoda;

	SodaFrequencyListener(DrinkPatternsActivity activity, SelectorLayout soda, SelectorLayout dietSoda)
	{
		this.activity = activity;
		this.soda = soda;
		this.dietSoda = dietSoda;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
	{
		// One spinner serves soda and diet soda, so the row id goes to the answers and to both
		// layouts.
		activity.answers.setSodaFreq((int) id);
		soda.setFreqSelected((int) id);
		dietSoda.setFreqSelected((int) id);
	}

	/**
	 * Nothing selected leaves both layouts and the stored soda frequency at their last values.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent)
	{
	}
}
