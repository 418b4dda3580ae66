package org.bribezo.questionnaire;

import org.bribezo.lhc.app.billing.ConsumeFinishedListener;
import org.bribezo.lhc.app.billing.InventoryResult;
import org.bribezo.lhc.app.billing.PurchaseResult;
import org.bribezo.lhc.app.billing.QueryInventoryListener;

// consume an existing purchase of the upgrade product
class InventoryQueryListener implements QueryInventoryListener {

	// member variable definitions
	final InventorySetupListener owner;
	final ConsumeFinishedListener listener;
	
	// constructor
	InventoryQueryListener(InventorySetupListener parentListener, ConsumeFinishedListener consumeFinishedListener) {
		owner = parentListener;
		listener = consumeFinishedListener;
	}
	

	// listener implementation
	@Override
	public void onQueryInventoryFinished(PurchaseResult result, InventoryResult inventory) {
         // is there an inventory?
         if (inventory != null) { 
       		 // A null inventory or a missing product does nothing, so the consume listener is
       		 // never called.
       		 if (inventory.hasPurchase("premium_upgrade")) {
		  	    	// consume the product
		  	    	owner.owner.owner.activity.updateTask.consumeAsync(inventory.getPurchase("premium_upgrade"), listener);
		         }
         }	 
 	}

}
