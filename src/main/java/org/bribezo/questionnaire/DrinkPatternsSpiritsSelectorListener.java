/*
 * Each time the spirits selector layout is visited, this records how many of its items are
 * selected on the drink patterns activity's answers.
 */
package org.bribezo.questionnaire;

import org.bribezo.lhc.uix.SelectorLayout;
import org.bribezo.lhc.uix.listener.SelectorLayoutVisitor;

class DrinkPatternsSpiritsSelectorListener implements SelectorLayoutVisitor
{
	final DrinkPatternsActivity activity;

	DrinkPatternsSpiritsSelectorListener(DrinkPatternsActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void visit(SelectorLayout sl)
	{
		// Stores only the spirits count picked, not which items.
		this.activity.answers.setSpiritsCount(sl.getNumSelected());
	}
}
