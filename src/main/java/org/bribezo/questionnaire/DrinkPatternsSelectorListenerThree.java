package org.bribezo.questionnaire;

import org.bribezo.lhc.uix.SelectorLayout;
import org.bribezo.lhc.uix.listener.SelectorLayoutVisitor;

class DrinkPatternsSelectorListenerThree implements SelectorLayoutVisitor
{
	final DrinkPatternsActivity activity;

	DrinkPatternsSelectorListenerThree(DrinkPatternsActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void visit(SelectorLayout sl)
	{
		// Stores only the count picked in the third selector.
		this.activity.answers.setEnergyCount(sl.getNumSelected());
	}
}
