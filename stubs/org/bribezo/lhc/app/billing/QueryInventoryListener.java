// Stand-in for the app's in-app billing package org.bribezo.lhc.app.billing (a helper around
// Google Play billing), which is not in the repository. Told when an inventory query ends.
package org.bribezo.lhc.app.billing;

public interface QueryInventoryListener {

    void onQueryInventoryFinished(PurchaseResult result, InventoryResult inventory);
}
