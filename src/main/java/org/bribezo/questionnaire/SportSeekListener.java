package org.bribezo.questionnaire;

import android.view.View;
import android.view.ViewGroup;

import org.bribezo.lhc.uix.SeekSelectorLayout;
import org.bribezo.lhc.uix.listener.SeekSelectorVisitor;

// store the selected count and show the group only when something is selected
class SportSeekListener implements SeekSelectorVisitor {

	// member variable definitions
	final PhysicalActivity activity;
	final ViewGroup group;

	// constructor
	SportSeekListener(PhysicalActivity parentContext, ViewGroup currentContext) {
		activity = parentContext;
		group = currentContext;
	}
	

	// listener implementation
	@Override
	public void visit(SeekSelectorLayout s) {
		// Zero selected hides the group with GONE; any count of one or more shows it.
		int count = s.getNumSelected();
		// The count is stored before visibility changes, so the survey always holds the latest
		// count.
		activity.survey.setSportLevel(count);
		// Only exactly zero hides the group; any other value, a negative count included, shows it.
		// GONE also frees the group's layout space.
		if (count == 0) {
			group.setVisibility(View.GONE);
		} else {
			group.setVisibility(View.VISIBLE);
		}
	}
	
}
