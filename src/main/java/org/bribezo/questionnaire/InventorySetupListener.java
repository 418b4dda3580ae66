package org.bribezo.questionnaire;

import android.util.Log;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.bribezo.lhc.app.billing.ConsumeFinishedListener;
import org.bribezo.lhc.app.billing.InventoryResult;
import org.bribezo.lhc.app.billing.PurchaseResult;
import org.bribezo.lhc.app.billing.QueryInventoryListener;

// get any purchases of the specified products from the Google server
class InventorySetupListener implements QueryInventoryListener {

	// member variable definitions
	final DeleteConfirmListener owner;
	

	// constructor
	InventorySetupListener(DeleteConfirmListener parentListener) {
		owner = parentListener;
	}
	

	// listener implementation
	@Override
    public void onQueryInventoryFinished(PurchaseResult result, InventoryResult inventory) {
        // Runs after the first inventory query that setup started.
        Log.d("MainMenuActivity", "Query inventory finished.");

        // Is it a failure?
        if (result.isFailure()) return;

        // On failure this returns early, so no second query, backup check or toast happens.
        Log.d("MainMenuActivity", "Query inventory was successful.");

        ConsumeFinishedListener consumeListener = new ConsumeResultListener(this);
 		
    	// pull down any current purchase from the Google server
        InventoryQueryListener queryListener = new InventoryQueryListener(this, consumeListener);
        
        // list of in-app products to find and delete
        final List<String> skuList = new ArrayList<>();
        skuList.add("premium_upgrade");
        
        // A second query for the upgrade product; InventoryQueryListener consumes it if it is
        // found.
        owner.owner.activity.updateTask.queryInventoryAsync(true, skuList, queryListener);

		// Runs at once, without waiting for the asynchronous query or consume to finish.
		owner.owner.activity.checkBackup();
		
		// "done" means the calls were started, not that the consume has finished.
		Toast.makeText(owner.owner.activity.getApplicationContext(), "done", Toast.LENGTH_SHORT).show();
	}

}
