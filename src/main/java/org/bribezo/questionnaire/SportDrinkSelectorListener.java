package org.bribezo.questionnaire;

import org.bribezo.lhc.uix.SelectorLayout;
import org.bribezo.lhc.uix.listener.SelectorLayoutVisitor;

/**
 * Writes the selector's count into the activity's answers on every visit, replacing any earlier
 * count.
 */
class SportDrinkSelectorListener implements SelectorLayoutVisitor
{
	final DrinkPatternsActivity activity;

	SportDrinkSelectorListener(DrinkPatternsActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void visit(SelectorLayout sl)
	{
		// Stores only the sport drink count picked, not which items.
		this.activity.answers.setSportDrinkCount(sl.getNumSelected());
	}
}
