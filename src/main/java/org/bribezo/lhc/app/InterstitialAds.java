/*
 * Builds ad requests targeted by the current profile and keeps two interstitial ads: a results ad,
 * made and loaded once, and a details ad, replaced on each call with one keyed to an advice item's
 * tags. Both request builders read the gender and age of the application's current profile, so a
 * current profile must be set before any load. showInterstitial loads a new details ad and
 * attaches an AdShowListener to it, while shouldShowAd is a call counter that answers true on
 * every tenth call.
 */
package org.bribezo.lhc.app;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.bribezo.questionnaire.R;
import org.bribezo.lhc.advice.Advice;
import org.bribezo.lhc.ui.ads.AdShowListener;

public class InterstitialAds {
	private InterstitialAd resultsAd;
	private InterstitialAd detailsAd;
	/**
	 * Starts at 1 so that shouldShowAd returns true on calls 10, 20, 30 and so on: the tenth call
	 * sees the value 10.
	 */
	private int adCount = 1;
	private MainApplication app;

	public InterstitialAds(MainApplication mainApplication) {
		super();
		this.app = mainApplication;
	}

	/**
	 * Reads the current profile twice, so it must not be null when this runs.
	 */
	public AdRequest buildRequest() {
		AdRequest.Builder request = new AdRequest.Builder();
		if (app.isTestDevice()) {
			request.addTestDevice("F11BF3C7DDA1A5E95013E63527C4EEE9");
		}
		// Gender 0 maps to male and any other value maps to female.
		if (app.getCurrentProfile().getGender() == 0) {
			request.setGender(AdRequest.GENDER_MALE);
		} else {
			request.setGender(AdRequest.GENDER_FEMALE);
		}
		// An age of 0 sends no birthday; otherwise the birthday is today moved back that many
		// years, e.g. age 30 gives today's date 30 years earlier.
		if (app.getCurrentProfile().getAge() != 0) {
			Calendar cal = GregorianCalendar.getInstance();
			cal.add(Calendar.YEAR, -app.getCurrentProfile().getAge());
			request.setBirthday(cal.getTime());
		}
		return request.build();
	}

	/**
	 * Same targeting as buildRequest, plus one keyword per tag; an empty array adds none.
	 */
	public AdRequest buildRequestWithKeywords(String[] tags) {
		AdRequest.Builder request = new AdRequest.Builder();
		for (String tag : tags) {
			request.addKeyword(tag);
		}

		if (app.isTestDevice()) {
			request.addTestDevice("F11BF3C7DDA1A5E95013E63527C4EEE9");
		}
		if (app.getCurrentProfile().getGender() == 0) {
			request.setGender(AdRequest.GENDER_MALE);
		} else {
			request.setGender(AdRequest.GENDER_FEMALE);
		}
		if (app.getCurrentProfile().getAge() != 0) {
			Calendar cal = GregorianCalendar.getInstance();
			cal.add(Calendar.YEAR, -app.getCurrentProfile().getAge());
			request.setBirthday(cal.getTime());
		}
		return request.build();
	}

	public void loadResultsAd(Context context) {
		// The results ad is made and loaded only once; later calls keep the existing ad whether or
		// not it has loaded.
		if (resultsAd == null) {
			resultsAd = new InterstitialAd(context);
			resultsAd.setAdUnitId(context.getString(R.string.banner_results));
			AdRequest request = buildRequest();
			resultsAd.loadAd(request);
		}
	}

	public void loadDetailsAd(Context context, Advice item) {
		// Each call drops the previous details ad and makes a new one.
		detailsAd = new InterstitialAd(context);
		detailsAd.setAdUnitId(context.getString(R.string.banner_result_details));
		AdRequest request = buildRequestWithKeywords(item.getTags());
		detailsAd.loadAd(request);
	}

	/**
	 * Loads a new details ad for the item. The ad loads in the background, so it is shown from its
	 * listener once loaded.
	 */
	public void showInterstitial(Activity activity, Advice item) {
		loadDetailsAd(activity, item);
		// The listener goes on the ad that loadDetailsAd has just stored in detailsAd.
		detailsAd.setAdListener(new AdShowListener(detailsAd));
	}

	public InterstitialAd getDetailsAd() {
		return detailsAd;
	}

	public InterstitialAd getResultsAd() {
		return resultsAd;
	}

	/**
	 * Every call increments the counter; the answer is true when the value before the increment is
	 * a multiple of 10.
	 */
	public boolean shouldShowAd() {
		if (adCount % 10 == 0) {
			adCount++;
			return true;
		} else {	
			adCount++;
			return false;
		}
	}
}
