package org.bribezo.questionnaire;

import org.bribezo.lhc.uix.SelectorLayout;
import org.bribezo.lhc.uix.listener.SelectorLayoutVisitor;

/**
 * Each visit replaces the fruit juice count with the layout's current one rather than adding to
 * it.
 */
class FruitJuiceSelectorListener implements SelectorLayoutVisitor
{
	final DrinkPatternsActivity activity;

	FruitJuiceSelectorListener(DrinkPatternsActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void visit(SelectorLayout sl)
	{
		// Stores only the fruit juice count picked, not which items.
		this.activity.answers.setFruitJuiceCount(sl.getNumSelected());
	}
}
