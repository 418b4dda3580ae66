package org.bribezo.questionnaire;

import android.view.View;

/**
 * Shows the help layout given with the button.
 */
class HelpButtonListener implements View.OnClickListener {

	final BaseSurveyActivity activity;
	/**
	 * The layout resource id passed to the dialog, fixed when the listener is built.
	 */
	final int layout;

	HelpButtonListener(BaseSurveyActivity activity, int layout) {
		this.activity = activity;
		this.layout = layout;
	}

	@Override
	public void onClick(View v) {
		activity.showHelpDialog(layout);
	}
}
