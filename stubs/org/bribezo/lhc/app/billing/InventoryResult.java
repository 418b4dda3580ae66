// Stand-in for the app's in-app billing package org.bribezo.lhc.app.billing (a helper around
// Google Play billing), which is not in the repository. The products owned when an inventory
// query ran.
package org.bribezo.lhc.app.billing;

import java.util.HashMap;
import java.util.Map;

public class InventoryResult {

    private final Map<String, Purchase> purchases;

    public InventoryResult(Map<String, Purchase> purchases) {
        this.purchases = new HashMap<String, Purchase>(purchases);
    }

    public boolean hasPurchase(String sku) {
        return purchases.containsKey(sku);
    }

    public Purchase getPurchase(String sku) {
        return purchases.get(sku);
    }
}
