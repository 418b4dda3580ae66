// Stand-in for com.google.android.gms.ads.AdListener (Google Mobile Ads SDK, play-services-ads),
// which is only published as an Android AAR. As in the SDK, every callback does nothing unless
// overridden.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLeftApplication() {
    }

    public void onAdLoaded() {
    }
}
