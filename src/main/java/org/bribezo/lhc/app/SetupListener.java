package org.bribezo.lhc.app;

import android.util.Log;

import org.bribezo.lhc.app.billing.IabSetupListener;
import org.bribezo.lhc.app.billing.PurchaseResult;

/**
 * Starts the inventory query once billing setup has succeeded. On failure listeners only hear of
 * the change.
 */
class SetupListener implements IabSetupListener {

	final UpgradeManager manager;

	SetupListener(UpgradeManager manager) {
		this.manager = manager;
	}

	@Override
	public void onIabSetupFinished(PurchaseResult result) {
		Log.d("UpgradeManager", "Setup finished.");
		if (!result.isSuccess()) {
			Log.d("UpgradeManager", "Problem setting up in-app billing: " + result);
			manager.notifyChanged();
			return;
		}
		Log.d("UpgradeManager", "Setup successful. Querying inventory.");
		manager.queryInventory();
	}
}
