/*
 * Stores the row id of each spinner choice, narrowed to int, as the sleep selection on the stress
 * activity's answers.
 */
package org.bribezo.questionnaire;

import android.view.View;
import android.widget.AdapterView;

class SleepSpinnerListener implements AdapterView.OnItemSelectedListener
{
	final StressActivity activity;

	SleepSpinnerListener(StressActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
	{
		activity.answers.setSleepSelection((int) id);
	}

	/**
	 * When the selection clears, the last stored value stays in place.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent)
	{
	}
}
