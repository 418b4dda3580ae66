// Stand-in for com.google.android.gms.ads.AdView (Google Mobile Ads SDK, play-services-ads), which
// is only published as an Android AAR. It is an empty view: no network is used, and loadAd()
// reports the banner loaded (onAdLoaded is posted through the view, so it comes after the screen's
// first layout, as the SDK delivers its callbacks later).
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {

    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    /**
     * Unlike the SDK, loads without ad size or unit ID set.
     */
    public void loadAd(AdRequest request) {
        post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }
}
