/*
 * Receives a SelectorLayout through visit and writes its number of selected items into the
 * activity's coffee count answer.
 */
package org.bribezo.questionnaire;

import org.bribezo.lhc.uix.SelectorLayout;
import org.bribezo.lhc.uix.listener.SelectorLayoutVisitor;

class DrinkPatternsCoffeeSelectorListener implements SelectorLayoutVisitor
{
	/**
	 * Only its answers are used.
	 */
	final DrinkPatternsActivity activity;

	DrinkPatternsCoffeeSelectorListener(DrinkPatternsActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void visit(SelectorLayout sl)
	{
		// Stores only the coffee count picked, not which items.
		this.activity.answers.setCoffeeCount(sl.getNumSelected());
	}
}
