/*
 * Builds its screen in code: the help string sits in a padded text view inside a scroll view, so
 * long text can be scrolled.
 */
package org.bribezo.questionnaire;

import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Shows the help text of the app.
 */
public class HelpActivity extends BaseAdActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView textView = new TextView(this);
		// setPadding takes pixels, so 16 is not scaled by screen density.
		textView.setPadding(16, 16, 16, 16);
		textView.setText(R.string.help_text);
		ScrollView scrollView = new ScrollView(this);
		scrollView.addView(textView);
		setContentView(scrollView);
	}
}
