package org.bribezo.questionnaire;

import org.bribezo.lhc.uix.SelectorLayout;
import org.bribezo.lhc.uix.listener.SelectorLayoutVisitor;

/**
 * Visitor for the vegetable juice selector; each visit overwrites the stored count with the number
 * picked now.
 */
class VegetableJuiceSelectorListener implements SelectorLayoutVisitor
{
	final DrinkPatternsActivity activity;

	VegetableJuiceSelectorListener(DrinkPatternsActivity activity)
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
