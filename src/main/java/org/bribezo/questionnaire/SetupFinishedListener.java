package org.bribezo.questionnaire;

import android.util.Log;

import java.util.ArrayList;

import org.bribezo.lhc.app.billing.IabSetupListener;
import org.bribezo.lhc.app.billing.PurchaseResult;
import org.bribezo.lhc.app.billing.QueryInventoryListener;

// call to check for existing in-package purchases of specified products
class SetupFinishedListener implements IabSetupListener {

	// member variable definitions
	final DeleteConfirmListener owner;
	final QueryInventoryListener listener;
	

	// constructor
	SetupFinishedListener(DeleteConfirmListener parentListener, QueryInventoryListener inventoryListener) {
		owner = parentListener;
		listener = inventoryListener;
	}
	

	// Callback for when setup process is complete
	@Override
	public void onIabSetupFinished(PurchaseResult result) {
		 Log.d("MainMenuActivity", "Setup finished.");


		 // On failure only the log line above runs, and the chain stops here.
		 if (result.isSuccess()) {
		     // The billing helper setup was successful. Query inventory and detect if user has purchased an upgraded version
		     Log.d("MainMenuActivity", "Setup successful. Querying inventory.");
		     
		     // The list is empty, so no extra products are named in this first query.
		     ArrayList<String> skuList = new ArrayList<>();
		     owner.owner.activity.updateTask.queryInventoryAsync(true, skuList, listener);
		 }
	}

}
