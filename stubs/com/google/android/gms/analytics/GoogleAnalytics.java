// Stand-in for com.google.android.gms.analytics.GoogleAnalytics (Google Analytics SDK,
// play-services-analytics), which is only published as an Android AAR. Nothing is dispatched; it
// only hands out trackers and keeps its settings.
package com.google.android.gms.analytics;

import android.content.Context;

public final class GoogleAnalytics {

    private static GoogleAnalytics instance;

    private final Context context;
    private final Logger logger = new Logger() {
        private int logLevel;

        @Override
        public void setLogLevel(int level) {
            this.logLevel = level;
        }
    };
    private boolean dryRun;
    private int dispatchPeriod;

    private GoogleAnalytics(Context context) {
        this.context = context;
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics(context);
        }
        return instance;
    }

    public void setDryRun(boolean dryRun) {
        this.dryRun = dryRun;
    }

    public void setLocalDispatchPeriod(int dispatchPeriodInSeconds) {
        this.dispatchPeriod = dispatchPeriodInSeconds;
    }

    public Logger getLogger() {
        return logger;
    }

    /**
     * Ignores the config resource the SDK reads tracker settings from.
     */
    public Tracker newTracker(int configResId) {
        return new Tracker();
    }
}
