// Stand-in for the app's in-app billing package org.bribezo.lhc.app.billing (a helper around
// Google Play billing), which is not in the repository. No Play Store is reached and it answers
// unpaid: setup succeeds, the inventory owns nothing, and a purchase flow ends unpaid (user
// canceled). Only a test's own call to addTestPurchase(String) puts an owned purchase into the
// inventory; app code never calls it.
//
// As with the helper it stands in for, results come later: each one is posted to the main thread.
// Only one operation runs at a time, and the busy flag is cleared before a listener is called.
package org.bribezo.lhc.app.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bribezo.lhc.app.task.UpdateTask;

public class BillingHelper implements UpdateTask {

    private static final String TAG = "BillingHelper";

    /** Purchases a test has given; shared by every helper, as a Play account would be. */
    private static final Map<String, Purchase> testPurchases = new HashMap<String, Purchase>();

    private final Context context;
    private final String base64PublicKey;
    private Handler handler;
    private boolean debugLog = false;
    private boolean setupDone = false;
    private boolean disposed = false;
    private boolean asyncInProgress = false;
    private String asyncOperation = "";
    private final List<Runnable> whenIdle = new ArrayList<Runnable>();
    private int requestCode = -1;
    private PurchaseFinishedListener purchaseListener;

    /**
     * Keeps the context and does nothing else: it runs while the application object is being
     * built, before it has a base context.
     */
    public BillingHelper(Context ctx, String base64PublicKey) {
        this.context = ctx;
        this.base64PublicKey = base64PublicKey;
    }

    /** For tests only: the inventory owns the given product from now on, until consumed. */
    public static synchronized void addTestPurchase(String sku) {
        testPurchases.put(sku, new Purchase(sku));
    }

    /** For tests only: forgets every purchase given by addTestPurchase. */
    public static synchronized void clearTestPurchases() {
        testPurchases.clear();
    }

    private static synchronized InventoryResult currentInventory() {
        return new InventoryResult(testPurchases);
    }

    private static synchronized boolean removeTestPurchase(String sku) {
        return testPurchases.remove(sku) != null;
    }

    @Override
    public void enableDebugLogging(boolean enable) {
        debugLog = enable;
    }

    public boolean isAsyncInProgress() {
        return asyncInProgress;
    }

    @Override
    public void startSetup(final IabSetupListener listener) {
        logDebug("Starting in-app billing setup.");
        post(new Runnable() {
            @Override
            public void run() {
                if (disposed) {
                    return;
                }
                setupDone = true;
                listener.onIabSetupFinished(new PurchaseResult(PurchaseResult.RESPONSE_OK,
                        "Setup successful."));
            }
        });
    }

    public void queryInventoryAsync(boolean querySkuDetails, List<String> moreSkus,
            final QueryFinishedListener listener) {
        startAsync("refresh inventory");
        post(new Runnable() {
            @Override
            public void run() {
                InventoryResult inventory = currentInventory();
                endAsync();
                if (!disposed) {
                    listener.onQueryFinished(new PurchaseResult(PurchaseResult.RESPONSE_OK,
                            "Inventory refresh successful."), inventory);
                }
                runIdleTasks();
            }
        });
    }

    @Override
    public void queryInventoryAsync(boolean querySkuDetails, List<String> moreSkus,
            final QueryInventoryListener listener) {
        startAsync("refresh inventory");
        post(new Runnable() {
            @Override
            public void run() {
                InventoryResult inventory = currentInventory();
                endAsync();
                if (!disposed) {
                    listener.onQueryInventoryFinished(new PurchaseResult(
                            PurchaseResult.RESPONSE_OK, "Inventory refresh successful."), inventory);
                }
                runIdleTasks();
            }
        });
    }

    /**
     * Throws IllegalStateException when setup is not done or another operation is running. There
     * is no purchase screen to show, so the flow ends unpaid as if the user had closed it.
     */
    public void launchPurchaseFlow(Activity act, String sku, int requestCode,
            PurchaseFinishedListener listener, String extraData) {
        startAsync("launchPurchaseFlow");
        logDebug("Launching purchase flow for " + sku + ".");
        this.requestCode = requestCode;
        this.purchaseListener = listener;
        post(new Runnable() {
            @Override
            public void run() {
                finishPurchase(new PurchaseResult(PurchaseResult.RESPONSE_USER_CANCELED,
                        "User canceled."));
            }
        });
    }

    /**
     * Returns false for a request code other than the one of the last purchase flow. A matching
     * result never carries a purchase here; a flow still running ends unpaid.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != this.requestCode) {
            return false;
        }
        if (resultCode == Activity.RESULT_OK) {
            finishPurchase(new PurchaseResult(PurchaseResult.RESPONSE_ERROR,
                    "No purchase data in the result."));
        } else {
            finishPurchase(new PurchaseResult(PurchaseResult.RESPONSE_USER_CANCELED,
                    "User canceled."));
        }
        return true;
    }

    @Override
    public void consumeAsync(final Purchase purchase, final ConsumeFinishedListener listener) {
        startAsync("consume");
        post(new Runnable() {
            @Override
            public void run() {
                PurchaseResult result;
                if (removeTestPurchase(purchase.getSku())) {
                    result = new PurchaseResult(PurchaseResult.RESPONSE_OK,
                            "Successful consume of sku " + purchase.getSku());
                } else {
                    result = new PurchaseResult(PurchaseResult.RESPONSE_ITEM_NOT_OWNED,
                            "Item not owned: " + purchase.getSku());
                }
                endAsync();
                if (!disposed) {
                    listener.onConsumeFinished(purchase, result);
                }
                runIdleTasks();
            }
        });
    }

    /** Runs the task now when idle, otherwise once the running operation has ended. */
    public void runWhenIdle(Runnable task) {
        if (!asyncInProgress) {
            task.run();
        } else {
            whenIdle.add(task);
        }
    }

    /** Disposes the helper; later results reach no listener. Safe to call more than once. */
    @Override
    public void cancel() {
        logDebug("Disposing.");
        disposed = true;
        setupDone = false;
        asyncInProgress = false;
        purchaseListener = null;
        whenIdle.clear();
    }

    private void finishPurchase(PurchaseResult result) {
        PurchaseFinishedListener listener = purchaseListener;
        if (listener == null) {
            return;
        }
        purchaseListener = null;
        endAsync();
        listener.onPurchaseFinished(result, null);
        runIdleTasks();
    }

    private void startAsync(String operation) {
        if (!setupDone) {
            throw new IllegalStateException("Billing helper is not set up. Can't perform operation: "
                    + operation);
        }
        if (asyncInProgress) {
            throw new IllegalStateException("Can't start async operation (" + operation
                    + ") because another async operation (" + asyncOperation + ") is in progress.");
        }
        asyncOperation = operation;
        asyncInProgress = true;
        logDebug("Starting async operation: " + operation);
    }

    private void endAsync() {
        logDebug("Ending async operation: " + asyncOperation);
        asyncOperation = "";
        asyncInProgress = false;
    }

    private void runIdleTasks() {
        while (!asyncInProgress && !whenIdle.isEmpty()) {
            whenIdle.remove(0).run();
        }
    }

    private void post(Runnable task) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(task);
    }

    private void logDebug(String message) {
        if (debugLog) {
            Log.d(TAG, message);
        }
    }
}
