// Stand-in for com.google.android.gms.analytics.Logger (Google Analytics SDK,
// play-services-analytics), which is only published as an Android AAR.
package com.google.android.gms.analytics;

public interface Logger {

    void setLogLevel(int level);
}
