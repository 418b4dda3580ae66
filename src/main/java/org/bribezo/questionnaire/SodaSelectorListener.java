package org.bribezo.questionnaire;

import org.bribezo.lhc.uix.SelectorLayout;
import org.bribezo.lhc.uix.listener.SelectorLayoutVisitor;

class SodaSelectorListener implements SelectorLayoutVisitor
{
	final DrinkPatternsActivity activity;

	/**
	 * Follows the soda selector: each soda change copies its count here and redraws it.
	 */
	final SelectorLayout dietSoda;

	SodaSelectorListener(DrinkPatternsActivity activity, SelectorLayout dietSoda)
	{
		this.activity = activity;
		this.dietSoda = dietSoda;
	}

	@Override
	public void visit(SelectorLayout sl)
	{
		// Stores the soda count; the diet soda selector follows it and is redrawn, as at restore.
		this.activity.answers.setSodaCount(sl.getNumSelected());
		this.dietSoda.setNumCurrent(sl.getNumSelected());
		this.dietSoda.refresh();
	}
}
