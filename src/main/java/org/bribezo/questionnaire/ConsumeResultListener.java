/*
 * Shows a long toast with the billing result message once consuming a purchase finishes. It
 * reaches the main menu activity through the owner chain that starts at the inventory setup
 * listener.
 */
package org.bribezo.questionnaire;

import android.widget.Toast;

import org.bribezo.lhc.app.billing.ConsumeFinishedListener;
import org.bribezo.lhc.app.billing.PurchaseResult;
import org.bribezo.lhc.app.billing.Purchase;

// provide feedback when consuming an existing in-package purchase
class ConsumeResultListener implements ConsumeFinishedListener {

	// member variable definitions
	final InventorySetupListener owner;
	
	// constructor
	ConsumeResultListener(InventorySetupListener parentListener) {
		owner = parentListener;
	}
	

	// listener implementation
	@Override
	public void onConsumeFinished(Purchase purchase, PurchaseResult result) {
		// The chain owner.owner.owner runs from InventorySetupListener through
		// DeleteConfirmListener to PurchaseDeleteDialogListener, whose activity supplies the
		// application context.
		Toast.makeText(owner.owner.owner.activity.getApplicationContext(), "Consume: " + result.getMessage(), Toast.LENGTH_LONG).show();
	}

}
