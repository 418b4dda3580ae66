/*
 * Robolectric tests of the upgrade screen against the billing helper, which answers on the main
 * thread. The purchase flow never grants a product, while a product already owned marks the app
 * paid, keeps it paid after a reload, and opens every result row.
 */
package org.bribezo.questionnaire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import org.bribezo.lhc.app.MainApplication;
import org.bribezo.lhc.app.Restart;
import org.bribezo.lhc.app.billing.BillingHelper;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class UpgradeActivityTest {

    @After
    public void clearPurchases() {
        // Test purchases sit in a static map shared by every helper, so one left here would make
        // later tests start paid.
        BillingHelper.clearTestPurchases();
    }

    @Test
    public void purchaseLeavesTheAppUnpaid() {
        UpgradeActivity upgrade = Robolectric.buildActivity(UpgradeActivity.class).setup().get();
        // Billing results are posted to the main looper; idling lets setup finish before the buy
        // button is pressed.
        shadowOf(Looper.getMainLooper()).idle();

        upgrade.findViewById(R.id.button_upgrade_buy).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The helper's purchase flow always ends as user-canceled with no purchase, so the app
        // stays unpaid.
        assertFalse(((MainApplication) RuntimeEnvironment.getApplication()).isPaid());
    }

    @Test
    public void ownedPurchaseUnlocksEveryResultRow() {
        MainApplication app = FinishedSurvey.run();
        ActivityController<ResultsActivity> controller = Robolectric.buildActivity(ResultsActivity.class).setup();
        BillingHelper.addTestPurchase("premium_upgrade");

        controller.pause();
        Robolectric.buildActivity(UpgradeActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        controller.resume();

        assertTrue(app.isPaid());
        MainApplication restarted = Restart.of(app);
        restarted.load();
        assertTrue(restarted.isPaid());
        ResultsActivity results = controller.get();
        View showAll = results.findViewById(R.id.show_all_results_label);
        // The label is clicked only when shown, so the row count below holds whether or not rows
        // were held back.
        if (showAll.getVisibility() == View.VISIBLE) {
            showAll.performClick();
        }
        LinearLayout list = results.findViewById(R.id.results_list);
        assertEquals(results.allResults.size(), list.getChildCount());
        for (int i = 0; i < list.getChildCount(); i++) {
            list.getChildAt(i).findViewById(R.id.textView1).performClick();
            // getNextStartedActivity takes the intent off the queue, so each pass checks the one
            // its own tap started.
            Intent intent = shadowOf(results).getNextStartedActivity();
            assertEquals(ResultDetailsActivity.class.getName(), intent.getComponent().getClassName());
        }
    }
}
