package org.bribezo.questionnaire;

import org.bribezo.lhc.uix.SelectorLayout;
import org.bribezo.lhc.uix.listener.SelectorLayoutVisitor;

class DietSodaSelectorListener implements SelectorLayoutVisitor
{
	final DrinkPatternsActivity activity;

	DietSodaSelectorListener(DrinkPatternsActivity activity)
	{
		this.activity = activity;
	}

	/**
	 * Each visit overwrites the stored count with the layout's current number; nothing is summed.
	 */
	@Override
	public void visit(SelectorLayout sl)
	{
		// Stores only the diet soda count picked, not which items.
		this.activity.answers.setDietSodaCount(sl.getNumSelected());
	}
}
