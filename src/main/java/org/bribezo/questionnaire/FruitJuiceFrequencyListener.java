package org.bribezo.questionnaire;

import android.view.View;
import android.widget.AdapterView;

import org.bribezo.lhc.uix.SelectorLayout;

/**
 * Row ids must fit in an int; the cast keeps only the low 32 bits of the long id.
 */
class FruitJuiceFrequencyListener implements AdapterView.OnItemSelectedListener
{
	final DrinkPatternsActivity activity;

	final SelectorLayout layout;

	FruitJuiceFrequencyListener(DrinkPatternsActivity activity, SelectorLayout layout)
	{
		this.activity = activity;
		this.layout = layout;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
	{
		// The row id is stored as the fruit juice frequency and passed to the layout so both stay the
		// same.
		activity.answers.setFruitJuiceFreq((int) id);
		layout.setFreqSelected((int) id);
	}

	/**
	 * With no row selected, the stored frequency and the layout keep their last values.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent)
	{
	}
}
