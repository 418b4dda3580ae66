package org.bribezo.questionnaire;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

// Toggle the sport drink part visibility on checkbox selection
class SportDrinkSectionToggleListener implements View.OnClickListener {

	// member variable definitions
	final DrinkPatternsActivity activity;
	/**
	 * State is read from this box, not from the clicked view v, so the listener must be set on
	 * this box.
	 */
	final CheckBox checkBox;
	final ViewGroup group;
	

	// constructor
	SportDrinkSectionToggleListener(DrinkPatternsActivity context, CheckBox toggle, ViewGroup viewGroup) {
		activity = context;
		checkBox = toggle;
		group = viewGroup;
	}
	

	// onClick listener implementation
	@Override
	public void onClick(View v) {
		// Checked shows the part and marks it selected; unchecked hides it with GONE.
		if (checkBox.isChecked()) {
			group.setVisibility(View.VISIBLE);
			activity.answers.setSportDrinkSelected(Boolean.TRUE);
		} else {
			group.setVisibility(View.GONE);
			// Only the selected flag is cleared here; values inside the hidden part stay in the
			// answers.
			activity.answers.setSportDrinkSelected(Boolean.FALSE);
		}
	}

}
