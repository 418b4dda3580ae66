// Stand-in for the app's in-app billing package org.bribezo.lhc.app.billing (a helper around
// Google Play billing), which is not in the repository. Told when setup ends.
package org.bribezo.lhc.app.billing;

public interface IabSetupListener {

    void onIabSetupFinished(PurchaseResult result);
}
