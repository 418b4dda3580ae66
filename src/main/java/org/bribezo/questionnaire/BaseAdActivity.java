package org.bribezo.questionnaire;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

import org.bribezo.lhc.app.MainApplication;
import org.bribezo.lhc.ui.ads.AdResizeListener;

/**
 * Base of every screen: gives access to the application state, loads it on first use, and loads
 * the banner ads of the layouts.
 */
public class BaseAdActivity extends Activity {

	/** The application, which holds the profile and the ad, billing and analytics helpers. */
	protected MainApplication app;

	/**
	 * Gets the application.
	 * 
	 * @return the application
	 */
	public MainApplication getApp() {
		return app;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The cast holds only when the manifest names MainApplication as the application class.
		app = (MainApplication) getApplication();
		// The stored profile and index are read once, by the first screen that opens, and what was
		// read becomes the backup that a later load falls back to.
		if (!app.isLoaded()) {
			app.load();
			app.saveAll();
		}
	}

	/**
	 * Sends the error report of the application by e-mail. The "Email" button of the startup
	 * warning calls this.
	 */
	public void sendErrorReport() {
		startActivity(app.buildErrorReport());
	}

	/**
	 * Loads the banner ad of the given AdView. The content above the ad, the first view of the
	 * ad's parent, is shrunk once the ad loads, and the AdView is hidden if it fails to load.
	 * 
	 * @param adViewId the id of the AdView in the layout
	 */
	public void loadAdView(int adViewId) {
		// The id has to be in the current content view, because findViewById returns null
		// otherwise.
		AdView adView = findViewById(adViewId);
		// The listener is set before loadAd, so it still hears a load that completes quickly.
		adView.setAdListener(new AdResizeListener(adView, getAdContainer(adView)));
		adView.loadAd(app.getAds().buildRequest());
	}

	/**
	 * Gets the content above the ad: the first view of the ad's parent.
	 */
	private ViewGroup getAdContainer(AdView adView) {
		// The AdView's parent has to be a ViewGroup whose first child is also a ViewGroup, or a
		// cast throws.
		return (ViewGroup) ((ViewGroup) adView.getParent()).getChildAt(0);
	}

	/**
	 * Loads the banner ad of the given AdView.
	 * 
	 * @param adViewId the id of the AdView in the layout
	 */
	public void loadBannerAd(int adViewId) {
		loadAdView(adViewId);
	}

	/**
	 * Loads the banner ad of the given AdView with a request built from keywords.
	 * 
	 * @param adViewId the id of the AdView in the layout
	 * @param keywords the keywords of the request
	 */
	public void loadKeywordBannerAd(int adViewId, String[] keywords) {
		AdView adView = findViewById(adViewId);
		adView.setAdListener(new AdResizeListener(adView, getAdContainer(adView)));
		// This uses the same listener as loadAdView, and only the request is different.
		adView.loadAd(app.getAds().buildRequestWithKeywords(keywords));
	}
}
