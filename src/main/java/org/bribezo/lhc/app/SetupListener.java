package org.bribezo.lhc.app;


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
		if (!result.isSuccess()) {
			// On failure no inventory query is made, so listeners hear of the change with no new
			// inventory.
			manager.notifyChanged();
			return;
		}
		manager.queryInventory();
	}
}
