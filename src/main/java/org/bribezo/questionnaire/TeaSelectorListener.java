package org.bribezo.questionnaire;

import org.bribezo.lhc.uix.SelectorLayout;
import org.bribezo.lhc.uix.listener.SelectorLayoutVisitor;

/**
 * Visitor run on the tea selector layout; each visit overwrites the stored tea count with the
 * number now picked.
 */
class TeaSelectorListener implements SelectorLayoutVisitor
{
	final DrinkPatternsActivity activity;

	TeaSelectorListener(DrinkPatternsActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void visit(SelectorLayout sl)
	{
		// Stores only the tea count picked, not which items.
		this.activity.answers.setTeaCount(sl.getNumSelected());
	}
}
