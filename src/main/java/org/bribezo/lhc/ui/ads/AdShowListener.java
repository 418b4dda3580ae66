package org.bribezo.lhc.ui.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Shows the interstitial as soon as it has loaded. Nothing follows when it is closed.
 */
public class AdShowListener extends AdListener {
	private InterstitialAd interstitialAd;

	public AdShowListener(InterstitialAd interstitialAd) {
		this.interstitialAd = interstitialAd;
	}

	@Override
	public void onAdLoaded() {
		// onAdLoaded fires for each completed load, so every load made with this listener shows
		// the ad at once.
		interstitialAd.show();
	}

}
