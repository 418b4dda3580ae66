// Stand-in for com.google.android.gms.ads.InterstitialAd (Google Mobile Ads SDK,
// play-services-ads), which is only published as an Android AAR. No network is used: loadAd()
// reports the ad loaded at once (onAdLoaded is posted to the main thread, as the SDK delivers its
// callbacks later), and show() shows nothing and ends at once with onAdClosed, so the flow that
// waits for the ad to close goes on.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {

    private final Context context;
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    /**
     * Unlike the SDK, loads even when no ad unit ID was set.
     */
    public void loadAd(AdRequest request) {
        loaded = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }
}
