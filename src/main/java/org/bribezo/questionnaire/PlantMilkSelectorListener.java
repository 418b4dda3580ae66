package org.bribezo.questionnaire;

import org.bribezo.lhc.uix.SelectorLayout;
import org.bribezo.lhc.uix.listener.SelectorLayoutVisitor;

/**
 * Visitor given the plant milk SelectorLayout; each visit overwrites the stored count with its
 * current number selected.
 */
class PlantMilkSelectorListener implements SelectorLayoutVisitor
{
	final DrinkPatternsActivity activity;

	PlantMilkSelectorListener(DrinkPatternsActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void visit(SelectorLayout sl)
	{
		// Stores only the plant milk count picked, not which items.
		this.activity.answers.setPlantMilkCount(sl.getNumSelected());
	}
}
