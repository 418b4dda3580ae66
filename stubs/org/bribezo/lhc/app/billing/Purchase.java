// Stand-in for the app's in-app billing package org.bribezo.lhc.app.billing (a helper around
// Google Play billing), which is not in the repository. An owned product.
package org.bribezo.lhc.app.billing;

public class Purchase {

    private final String sku;

    public Purchase(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }
}
