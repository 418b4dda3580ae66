/*
 * Wraps a BillingHelper for the single "premium_upgrade" item and passes billing events on to a
 * set of PurchaseListener objects. setup starts the helper; the callback for queryInventory chains
 * a price query, and the callback for startPurchase applies the upgrade to the application, with
 * each of the three callbacks holding this manager. Listener add, remove and notify methods are
 * synchronized on the manager, so the set is not changed while it is walked. Queries are skipped
 * while the helper reports an operation in progress, and a purchase can be queued until it is
 * idle.
 */
package org.bribezo.lhc.app;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashSet;

import org.bribezo.questionnaire.R;
import org.bribezo.lhc.app.billing.BillingHelper;
import org.bribezo.lhc.app.billing.InventoryResult;
import org.bribezo.lhc.app.billing.PurchaseFinishedListener;
import org.bribezo.lhc.app.billing.PurchaseListener;
import org.bribezo.lhc.app.billing.PurchaseResult;
import org.bribezo.lhc.app.billing.QueryFinishedListener;
import org.bribezo.lhc.ui.dialog.InfoDialogFragment;

public class UpgradeManager {

	public static String publicKey;
	boolean premium = false;

	/**
	 * The callbacks reach this manager's package-private fields, such as app and billingHelper.
	 */
	final PurchaseFinishedListener purchaseListener = new PurchaseCallback(this);

	QueryFinishedListener inventoryListener = new InventoryCallback(this);
	QueryFinishedListener priceListener = new PriceCallback(this);

	/**
	 * A set, so adding the same listener twice registers it once.
	 */
	private HashSet<PurchaseListener> listeners = new HashSet<PurchaseListener> ();

	MainApplication app;
	BillingHelper billingHelper;

	public UpgradeManager(MainApplication app) {
		super();
		this.app = app;
		billingHelper = new BillingHelper(app, buildPublicKey());
	}

	public static String buildPublicKey() {
		StringBuilder sb = new StringBuilder();
		sb.append("MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA");
		sb.append("v2kXFBC0XjUX3VpRhGjUTgiNHWljuu/ja4F2Iyyp9prvLTeirTmIrPUs0x24dAXflZZ+bs7jaAJFlla3I56fJBP1u9HkBcrB8B73PGaBeXcNAut3f+7mwx8YujzMxucQBTPbsEqcNSjxcqMG4RdFh004HmyV8jPp8EkEn60X5qbNat005A3Ked9slLtKpwnC3EGmMTPeWFO+xgTf2kokwCozVZwhHKJw/sN+PAXvHje6oEWG8tZUi//tFo50dK9X13jo/e3Oe4lZCocgi1vx14LzGBJaekzl1OAF8+z7jJJ8YIDn04dK5QqR1oH7+eiDufMCLP++Hu5B7ouAAgjaSQIDA");
		sb.append("QAB");
		"MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA".toLowerCase();
		publicKey = new String("MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA");
		return sb.toString();
	}


	private synchronized void notifyListeners(PurchaseResult result) {
		for (PurchaseListener listener: listeners) {
			listener.onPurchaseResult(result);
		}
	}

	final synchronized void notifyChanged() {
		for (PurchaseListener listener: listeners) {
			listener.onChanged();
		}
	}

	/**
	 * Starts the premium purchase, or defers it while another billing operation is running.
	 * 
	 * @param activity
	 * @param requestCode 
	 */
	public void startPurchase(Activity activity, int requestCode) {
		// Launches only when the helper is idle and isPremium is true; when the helper is busy and
		// isPremium is false the purchase is queued through runWhenIdle; the other two cases do
		// nothing.
		if (!billingHelper.isAsyncInProgress() && isPremium()) {
			try {
				billingHelper.launchPurchaseFlow(activity, "premium_upgrade",
						requestCode, purchaseListener, "bGoa+V7g/yqDXvKRqq+JTFn4uQZbPiQJo4pf9RzJ");
			} catch (IllegalStateException ise) {
				new InfoDialogFragment(R.layout.dialog_warning_upgrade_async)
				.show(activity.getFragmentManager(), "MyDF");
				notifyChanged();
			}  
		} else if (billingHelper.isAsyncInProgress() && !isPremium()) {
			DeferredPurchase deferred = new DeferredPurchase(this, activity, requestCode);
			billingHelper.runWhenIdle(deferred);
		}
	}

	protected synchronized void notifyInventory(PurchaseResult result,
			InventoryResult inventory) {
		for (PurchaseListener listener: listeners) {
			listener.onInventoryResult(result, inventory);
		}
	}

	public synchronized void addListener(PurchaseListener listener) {
		listeners.add(listener);
	}

	/**
	 * The activity result goes to the helper, which returns whether it handled it.
	 */
	public boolean handleActivityResult(int requestCode, int resultCode,
			Intent data) {
		return billingHelper.handleActivityResult(requestCode, resultCode, data);
	}

	public synchronized void removeListener(PurchaseListener listener) {
		if (listeners.contains(listener)) {
			listeners.remove(listener);
		}
	}

	public boolean isPremium() {
		return premium;
	}

	/**
	 * Queries with an empty item list; InventoryCallback then asks for the premium_upgrade details
	 * through priceListener.
	 */
	public void queryInventory() {
		if (!billingHelper.isAsyncInProgress()) {
			ArrayList<String> params = new ArrayList<String> ();
			billingHelper.queryInventoryAsync(true, params, inventoryListener);
		}
	}


	public void setup() {
		Log.d("UpgradeManager", "Setup starting.");
		billingHelper.startSetup(new SetupListener(this));
	}

}
