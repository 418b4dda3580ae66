// Stand-in for the app's in-app billing package org.bribezo.lhc.app.billing (a helper around
// Google Play billing), which is not in the repository. Told when a consume ends.
package org.bribezo.lhc.app.billing;

public interface ConsumeFinishedListener {

    void onConsumeFinished(Purchase purchase, PurchaseResult result);
}
