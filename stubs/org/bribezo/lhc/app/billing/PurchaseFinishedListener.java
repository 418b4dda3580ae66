// Stand-in for the app's in-app billing package org.bribezo.lhc.app.billing (a helper around
// Google Play billing), which is not in the repository. Told when a purchase flow ends.
package org.bribezo.lhc.app.billing;

public interface PurchaseFinishedListener {

    void onPurchaseFinished(PurchaseResult result, Purchase purchase);
}
