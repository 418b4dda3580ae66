package org.bribezo.lhc.app;

import android.app.Activity;

/**
 * A purchase asked for while another billing operation was running. The billing helper runs it
 * once idle, and it starts the purchase again.
 */
class DeferredPurchase implements Runnable {

	final UpgradeManager manager;
	final Activity activity;
	final int requestCode;

	DeferredPurchase(UpgradeManager manager, Activity activity, int requestCode) {
		this.manager = manager;
		this.activity = activity;
		this.requestCode = requestCode;
	}

	@Override
	public void run() {
		// It reuses the first request's activity and request code, so the retry matches the
		// original request.
		manager.startPurchase(activity, requestCode);
	}
}
