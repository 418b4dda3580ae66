package org.bribezo.questionnaire;

import org.bribezo.lhc.uix.SelectorLayout;
import org.bribezo.lhc.uix.listener.SelectorLayoutVisitor;

class EnergyDrinkSelectorListener implements SelectorLayoutVisitor
{
	final DrinkPatternsActivity activity;

	EnergyDrinkSelectorListener(DrinkPatternsActivity activity)
	{
		this.activity = activity;
	}

	/**
	 * Each visit overwrites the stored energy count with the layout's current number; nothing is
	 * summed.
	 */
	@Override
	public void visit(SelectorLayout sl)
	{
		// Stores only the count picked in the energy drink selector.
		this.activity.answers.setEnergyCount(sl.getNumSelected());
	}
}
