package org.bribezo.lhc.app.task;

import java.util.List;

import org.bribezo.lhc.app.billing.ConsumeFinishedListener;
import org.bribezo.lhc.app.billing.IabSetupListener;
import org.bribezo.lhc.app.billing.Purchase;
import org.bribezo.lhc.app.billing.QueryInventoryListener;

/**
 * A billing connection that a screen holds while it runs: set up, query the inventory, consume a
 * purchase, and cancel when the screen is destroyed.
 */
public interface UpdateTask {

	/**
	 * Disposes the connection. Safe to call more than once.
	 */
	void cancel();

	void enableDebugLogging(boolean enable);

	void startSetup(IabSetupListener listener);

	/**
	 * Results come back through the listener, not as a return value.
	 */
	void queryInventoryAsync(boolean querySkuDetails, List<String> moreSkus,
			QueryInventoryListener listener);

	/**
	 * Consume completion is also reported only through the listener.
	 */
	void consumeAsync(Purchase purchase, ConsumeFinishedListener listener);
}
