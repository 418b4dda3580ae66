package org.bribezo.lhc.app;

/**
 * Keys for the trackers cached by AnalyticsTrackers.
 */
public enum TrackerType {
	/**
	 * Currently the only type with a tracker.
	 */
	APP_TRACKER, // Tracker used only in this app.
}
