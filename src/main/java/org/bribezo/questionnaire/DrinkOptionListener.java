package org.bribezo.questionnaire;

import org.bribezo.lhc.uix.SelectorLayout;
import org.bribezo.lhc.uix.listener.SelectorLayoutVisitor;

class DrinkOptionListener implements SelectorLayoutVisitor
{
	final DrinkPatternsActivity activity;

	DrinkOptionListener(DrinkPatternsActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void visit(SelectorLayout sl)
	{
		// Stores only the vegetable juice count picked, not which items.
		this.activity.answers.setVegJuiceCount(sl.getNumSelected());
	}
}
