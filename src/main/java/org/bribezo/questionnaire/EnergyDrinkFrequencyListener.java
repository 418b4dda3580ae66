/*
 * Stores the chosen spinner row id as the energy drink frequency answer and passes the same id to
 * the selector layout, so both match.
 */
package org.bribezo.questionnaire;

import android.view.View;
import android.widget.AdapterView;

import org.bribezo.lhc.uix.SelectorLayout;

class EnergyDrinkFrequencyListener implements AdapterView.OnItemSelectedListener
{
	final DrinkPatternsActivity activity;

	final SelectorLayout layout;

	EnergyDrinkFrequencyListener(DrinkPatternsActivity activity, SelectorLayout layout)
	{
		this.activity = activity;
		this.layout = layout;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
	{
		// The row id, not the position, is used and narrowed from long to int.
		activity.answers.setEnergyFreq((int) id);
		layout.setFreqSelected((int) id);
	}

	/**
	 * An empty selection leaves the last stored frequency unchanged.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent)
	{
	}
}
