/*
 * Handles the end of a purchase flow started by UpgradeManager.startPurchase: listeners are told
 * of the change first, a failure is only logged, and a completed "premium_upgrade" purchase sets
 * the index limit to 1, rebuilds the session and saves the index.
 */
package org.bribezo.lhc.app;

import android.util.Log;

import org.bribezo.lhc.app.billing.Purchase;
import org.bribezo.lhc.app.billing.PurchaseFinishedListener;
import org.bribezo.lhc.app.billing.PurchaseResult;

class PurchaseCallback implements PurchaseFinishedListener {

	final UpgradeManager manager;

	PurchaseCallback(UpgradeManager manager) {
		this.manager = manager;
	}

	@Override
	public void onPurchaseFinished(PurchaseResult result, Purchase purchase) {
		manager.notifyChanged();
		Log.d("UpgradeManager", "Returned from purchase");
		if (result.isFailure()) {
			// There was a problem.
			Log.e("UpgradeManager", "Error purchasing: " + result);
			return;
		} else if (purchase != null) {
			// A null purchase or any other item leaves the application unchanged.
			if (purchase.getSku().equals("premium_upgrade")) {
				Log.d("UpgradeManager", "Makeing premium");
				manager.app.setProfileCount(1);
				manager.app.reloadSession();
				manager.app.saveIndex();
			}
		}
	}
}
