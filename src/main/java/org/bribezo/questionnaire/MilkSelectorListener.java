/*
 * Stores the number of items selected in a visited selector layout as the milk count answer in the
 * activity's answers.
 */
package org.bribezo.questionnaire;

import org.bribezo.lhc.uix.SelectorLayout;
import org.bribezo.lhc.uix.listener.SelectorLayoutVisitor;

class MilkSelectorListener implements SelectorLayoutVisitor
{
	final DrinkPatternsActivity activity;

	MilkSelectorListener(DrinkPatternsActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void visit(SelectorLayout sl)
	{
		// Stores only the count picked in the milk selector.
		this.activity.answers.setMilkCount(sl.getNumSelected());
	}
}
