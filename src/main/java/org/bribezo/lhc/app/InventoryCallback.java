package org.bribezo.lhc.app;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.bribezo.lhc.app.billing.InventoryResult;
import org.bribezo.lhc.app.billing.PurchaseResult;
import org.bribezo.lhc.app.billing.QueryFinishedListener;

/**
 * After a successful inventory query, chains a price query for premium_upgrade. It is skipped if
 * the helper is still busy.
 */
class InventoryCallback implements QueryFinishedListener {

	final UpgradeManager manager;

	InventoryCallback(UpgradeManager manager) {
		this.manager = manager;
	}

	@Override
	public void onQueryFinished(PurchaseResult result,
			InventoryResult inventory) {
		Log.d("UpgradeManager", "Query inventory finished.");
		// Listeners receive the result whether the query failed or not.
		manager.notifyInventory(result, inventory);
		if (result.isFailure()) {
			Log.d("UpgradeManager", "Query inventory failed.");
		} else {
			// A premium_upgrade the account already owns makes the app paid, as its purchase does.
			if (inventory.hasPurchase("premium_upgrade")) {
				manager.purchaseListener.onPurchaseFinished(result, inventory.getPurchase("premium_upgrade"));
			}
			if (!manager.billingHelper.isAsyncInProgress()) {
				List<String> skuList = new ArrayList<String> ();
				skuList.add("premium_upgrade");
				manager.billingHelper.queryInventoryAsync(true, skuList, manager.priceListener);
			}
		}
	}
}
