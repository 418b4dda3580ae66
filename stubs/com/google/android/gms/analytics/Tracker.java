// Stand-in for com.google.android.gms.analytics.Tracker (Google Analytics SDK,
// play-services-analytics), which is only published as an Android AAR. No hit is sent anywhere;
// each one is written to the log under the tag "Tracker".
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {

    Tracker() {
    }

    public void send(Map<String, String> params) {
        Log.d("Tracker", "send " + params);
    }
}
