/*
 * Each time the wine selector layout is visited, this records how many of its items are selected
 * on the drink patterns activity's answers.
 */
package org.bribezo.questionnaire;

import org.bribezo.lhc.uix.SelectorLayout;
import org.bribezo.lhc.uix.listener.SelectorLayoutVisitor;

class DrinkPatternsWeinSelectorListener implements SelectorLayoutVisitor
{
	final DrinkPatternsActivity activity;

	DrinkPatternsWeinSelectorListener(DrinkPatternsActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void visit(SelectorLayout sl)
	{
		// Stores only the wine count picked, not which items.
		this.activity.answers.setWeinCount(sl.getNumSelected());
	}
}
