package org.bribezo.questionnaire;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

// Toggle the water part visibility on checkbox selection
class WaterSectionToggleListener implements View.OnClickListener {

	// member variable definitions
	final DrinkPatternsActivity activity;
	final CheckBox checkBox;
	final ViewGroup group;
	

	// constructor
	WaterSectionToggleListener(DrinkPatternsActivity context, CheckBox toggle, ViewGroup viewGroup) {
		// The held box decides the state, not the clicked view v.
		activity = context;
		checkBox = toggle;
		group = viewGroup;
	}
	

	// onClick listener implementation
	@Override
	public void onClick(View v) {
		// Checked shows the part and marks it selected; unchecked hides it with GONE.
		if (checkBox.isChecked()) {
			// A CheckBox toggles before its click listener runs, so isChecked here is already the
			// state after this click.
			group.setVisibility(View.VISIBLE);
			activity.answers.setWaterSelected(Boolean.TRUE);
		} else {
			group.setVisibility(View.GONE);
			activity.answers.setWaterSelected(Boolean.FALSE);
		}
	}

}
