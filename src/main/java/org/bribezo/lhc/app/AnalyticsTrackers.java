package org.bribezo.lhc.app;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;

import org.bribezo.questionnaire.R;

/**
 * Caches one tracker per type, created lazily.
 */
public class AnalyticsTrackers {

	HashMap<TrackerType, Tracker> trackers = new HashMap<TrackerType, Tracker>() ;

	private MainApplication app;

	public AnalyticsTrackers(MainApplication mainApplication) {
		app = mainApplication;
	}

	/**
	 * Returns the tracker of the given type, creating it on first use.
	 * 
	 * @param trackerType Type of tracker to get.
	 * @return
	 */
	public synchronized Tracker getTracker(TrackerType trackerType) {
		if (!trackers.containsKey(trackerType)) {

			GoogleAnalytics analytics = GoogleAnalytics.getInstance(app);
			analytics.setDryRun(false);
			analytics.setLocalDispatchPeriod(120);
			analytics.getLogger().setLogLevel(0);

			// Only APP_TRACKER is created. Other types stay absent, and get returns null for them.
			if (trackerType == TrackerType.APP_TRACKER) {
				Tracker t = analytics.newTracker(R.xml.app_tracker);
				trackers.put(trackerType, t);
			}

		}
		return trackers.get(trackerType);
	}

}
