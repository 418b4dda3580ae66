// Stand-in for the app's in-app billing package org.bribezo.lhc.app.billing (a helper around
// Google Play billing), which is not in the repository. Hears purchase, change and inventory
// events from UpgradeManager.
package org.bribezo.lhc.app.billing;

public interface PurchaseListener {

    void onPurchaseResult(PurchaseResult result);

    void onChanged();

    void onInventoryResult(PurchaseResult result, InventoryResult inventory);
}
