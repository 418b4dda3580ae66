/*
 * Ad listener that, once the ad closes, starts ResultsActivity from the SummaryResultActivity it
 * was built with and applies a slide animation. Leaving the app through the ad does nothing.
 */
package org.bribezo.lhc.ui.ads;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

import org.bribezo.questionnaire.R;
import org.bribezo.questionnaire.ResultsActivity;
import org.bribezo.questionnaire.SummaryResultActivity;

public class AdResultsListener extends AdListener {
	private SummaryResultActivity activity;

	public AdResultsListener(SummaryResultActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdClosed() {
		Intent intent = new Intent(activity, ResultsActivity.class);
		activity.startActivity(intent);
		activity.overridePendingTransition(R.anim.move_from_right,
				R.anim.move_left);
	}

	@Override
	public void onAdLeftApplication() {

	}

}
