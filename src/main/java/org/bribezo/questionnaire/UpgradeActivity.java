package org.bribezo.questionnaire;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import org.bribezo.lhc.app.UpgradeManager;
import org.bribezo.lhc.app.billing.InventoryResult;
import org.bribezo.lhc.app.billing.PurchaseListener;
import org.bribezo.lhc.app.billing.PurchaseResult;

/**
 * Offers the premium upgrade. The purchase goes through the app's UpgradeManager, which this
 * screen listens to while it exists.
 */
public class UpgradeActivity extends BaseAdActivity implements PurchaseListener {

    /** Request code the billing flow returns with in onActivityResult. */
    static final int PURCHASE_REQUEST_CODE = 10001;

    /** Disabled by UpgradeButtonClickListener while a purchase runs. */
    Button upgradeButton;

    /**
     * Shared from the app and set in onCreate; this screen registers as a listener there and must
     * unregister in onDestroy.
     */
    UpgradeManager upgradeManager;

    /**
     * Starts the purchase of the premium upgrade.
     */
    void startPurchase() {
        // The request code lets onActivityResult pass the billing result back to the manager.
        upgradeManager.startPurchase(this, PURCHASE_REQUEST_CODE);
    }

    @Override
    public void onPurchaseResult(PurchaseResult result) {
        // Success and failure alike re-enable the button; the result itself is not inspected here.
        upgradeButton.setEnabled(true);
    }

    @Override
    public void onChanged() {
        // A finished or failed purchase makes the button usable again.
        upgradeButton.setEnabled(true);
    }

    @Override
    public void onInventoryResult(PurchaseResult result, InventoryResult inventory) {
        // An upgrade the account already owns is stored as PurchaseCallback stores a new one.
        if (inventory != null && inventory.hasPurchase("premium_upgrade")) {
            app.setProfileCount(1);
            app.reloadSession();
            app.saveIndex();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The billing flow's result goes to the manager; anything else is handled as usual.
        if (!upgradeManager.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The slide animation is set after the default back handling finishes the screen.
        overridePendingTransition(R.anim.move_from_left, R.anim.move_right);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upgrade);

        upgradeButton = findViewById(R.id.button_upgrade_buy);
        upgradeButton.setOnClickListener(new UpgradeButtonClickListener(this));

        Button backButton = findViewById(R.id.button_upgrade_back);
        backButton.setOnClickListener(new UpgradeBackClickListener(this));

        upgradeManager = app.getUpgradeManager();
        upgradeManager.addListener(this);
        // The listener is added before setup, so even a result setup reports straight away reaches
        // this screen.
        upgradeManager.setup();
    }

    @Override
    public void onDestroy() {
        // Removed before the activity is torn down, so the shared manager stops calling into a
        // destroyed screen.
        upgradeManager.removeListener(this);
        super.onDestroy();
    }
}
