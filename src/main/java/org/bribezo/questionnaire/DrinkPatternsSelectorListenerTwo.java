package org.bribezo.questionnaire;

import org.bribezo.lhc.uix.SelectorLayout;
import org.bribezo.lhc.uix.listener.SelectorLayoutVisitor;

class DrinkPatternsSelectorListenerTwo implements SelectorLayoutVisitor
{
	final DrinkPatternsActivity activity;

	DrinkPatternsSelectorListenerTwo(DrinkPatternsActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void visit(SelectorLayout sl)
	{
		// Stores only the count picked in the second selector.
		this.activity.answers.setMilkCount(sl.getNumSelected());
	}
}
