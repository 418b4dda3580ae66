package org.bribezo.questionnaire;

import android.content.DialogInterface;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.bribezo.lhc.app.UpgradeManager;
import org.bribezo.lhc.app.billing.BillingHelper;
import org.bribezo.lhc.app.billing.IabSetupListener;
import org.bribezo.lhc.app.billing.QueryInventoryListener;

// delete recent in-app purchase
class DeleteConfirmListener implements DialogInterface.OnClickListener {

	// member variable definitions
	final PurchaseDeleteDialogListener owner;
	

	// constructor
	DeleteConfirmListener(PurchaseDeleteDialogListener parentListener) {
		owner = parentListener;
	}
	

	// listener implementation
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// reset application state
		owner.activity.getApp().reset();
		// Local app state is reset and refreshed before any billing call, whatever the server
		// result later turns out to be.
		owner.activity.getApp().refresh();
		
        // list of in-app products
        final List<String> skuList = new ArrayList<>();
        skuList.add("premium_upgrade");
        
        // set up billing helper with the public key
		String key = UpgradeManager.buildPublicKey();
		// Replaces any earlier helper on the activity; the callbacks below read updateTask from
		// there.
		owner.activity.updateTask = new BillingHelper(owner.activity.context, key);
		owner.activity.updateTask.enableDebugLogging(true);
        
        // call to server to request product purchases
        // if there are purchases, consume it and allow user to repurchase
        Log.d("MainMenuActivity", "Starting setup.");
          
        QueryInventoryListener activityInventoryListener = new InventorySetupListener(this);
          
        IabSetupListener activityBillingListener = new SetupFinishedListener(this, activityInventoryListener);
        // Setup runs asynchronously; SetupFinishedListener then queries the inventory and passes
        // the result to InventorySetupListener.
        owner.activity.updateTask.startSetup(activityBillingListener);
	}

}
