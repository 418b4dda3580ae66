/*
 * Stores how many items the visited selector layout has selected as the water count of the drink
 * answers.
 */
package org.bribezo.questionnaire;

import org.bribezo.lhc.uix.SelectorLayout;
import org.bribezo.lhc.uix.listener.SelectorLayoutVisitor;

class WaterSelectorListener implements SelectorLayoutVisitor
{
	final DrinkPatternsActivity activity;

	WaterSelectorListener(DrinkPatternsActivity activity)
	{
		this.activity = activity;
	}

	/**
	 * The layout's own selection decides the value; this listener keeps no state of its own.
	 */
	@Override
	public void visit(SelectorLayout sl)
	{
		// Stores only the water count picked, not which items.
		this.activity.answers.setWaterCount(sl.getNumSelected());
	}
}
