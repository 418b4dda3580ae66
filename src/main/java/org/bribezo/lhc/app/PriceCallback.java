/*
 * Handles the end of the price query that InventoryCallback starts: listeners first get onChanged,
 * then the result and inventory through notifyInventory, whether the query failed or succeeded, so
 * only the log lines differ between the two cases.
 */
package org.bribezo.lhc.app;

import android.util.Log;

import org.bribezo.lhc.app.billing.InventoryResult;
import org.bribezo.lhc.app.billing.PurchaseResult;
import org.bribezo.lhc.app.billing.QueryFinishedListener;

class PriceCallback implements QueryFinishedListener {

	final UpgradeManager manager;

	PriceCallback(UpgradeManager manager) {
		this.manager = manager;
	}

	@Override
	public void onQueryFinished(PurchaseResult result, InventoryResult inventory) {
		Log.d("UpgradeManager", "Query price finished.");
		manager.notifyChanged();

		if (result.isFailure()) {
			Log.d("UpgradeManager", "Query inventory failed.");
			manager.notifyInventory(result, inventory);
			return;
		} else {
			Log.d("UpgradeManager", "Query price inventory was successful.");
			manager.notifyInventory(result, inventory);
		}

		Log.d("UpgradeManager", "Initial inventory query finished; enabling main UI.");
	}
}
