/*
 * Ad listener that, when the interstitial ad closes, asks the InterstitialActivity to open the
 * result details for the request code given at construction and plays a slide-from-right
 * transition.
 */
package org.bribezo.lhc.ui.ads;

import com.google.android.gms.ads.AdListener;

import org.bribezo.questionnaire.InterstitialActivity;
import org.bribezo.questionnaire.R;

public class AdBackListener extends AdListener {
	private InterstitialActivity activity;
	private int requestCode;

	public AdBackListener(InterstitialActivity activity, int requestCode) {
		this.activity = activity;
		this.requestCode = requestCode;
	}

	@Override
	public void onAdClosed() {
		activity.openResultDetails(requestCode);
		activity.overridePendingTransition(R.anim.move_from_right,
				R.anim.move_left);
	}

	@Override
	public void onAdLeftApplication() {

	}

}
