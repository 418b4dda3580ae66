package org.bribezo.lhc.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Button;

import java.io.FileOutputStream;

import org.bribezo.lhc.advice.Advice;
import org.bribezo.lhc.app.billing.BillingHelper;
import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.util.SelectionListener;
import org.bribezo.questionnaire.MainMenuActivity;
import org.bribezo.questionnaire.R;
import org.bribezo.questionnaire.UpgradeActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {

    private final MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();

    @After
    public void clearPurchases() {
        BillingHelper.clearTestPurchases();
    }

    @Test
    public void firstLaunchSavesANewProfileThatARestartLoadsBack() {
        app.load();
        assertTrue(app.isDirty());
        Profile first = app.getCurrentProfile();
        first.setWeight(80);
        app.checkSaved(first);

        MainApplication restarted = Restart.of(app);
        restarted.load();
        Profile loaded = restarted.getCurrentProfile();
        assertNotSame(first, loaded);
        assertEquals(80, loaded.getWeight());
        assertFalse(restarted.isDirty());
        assertFalse(restarted.hasStartupWarning());
        assertFalse(loaded.hasResults());
    }

    @Test
    public void damagedMainFileFallsBackToTheBackupWithAStartupWarning() throws Exception {
        Robolectric.buildActivity(MainMenuActivity.class).setup();
        app.getCurrentProfile().setWeight(80);
        app.checkSaved(app.getCurrentProfile());
        try (FileOutputStream out = app.openFileOutput("0.umd", 0)) {
            out.write(new byte[] {0, 0, 0, 2, 0});
        }

        MainApplication restarted = Restart.of(app);
        restarted.load();
        assertTrue(restarted.hasStartupWarning());
        assertFalse(restarted.hasProblem());
        assertEquals(0, restarted.getCurrentProfile().getWeight());
    }

    @Test
    public void upgradeThroughTheStandInLeavesTheAppUnpaid() {
        UpgradeActivity upgrade = Robolectric.buildActivity(UpgradeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Button buy = (Button) upgrade.findViewById(R.id.button_upgrade_buy);
        buy.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(app.isPaid());
        MainApplication restarted = Restart.of(app);
        restarted.load();
        assertFalse(restarted.isPaid());
    }

    @Test
    public void ownedPurchaseFoundFromTheUpgradeScreenMakesTheAppPaidAndUnlocksTheAdvice() {
        app.load();
        Profile profile = app.getCurrentProfile();
        profile.setGender(0);
        profile.setAge(50);
        profile.setHeight(175);
        profile.setWeight(95);
        app.optimize(new NoSelection());
        app.createSession();
        assertTrue(lockedCount(profile) > 0);

        BillingHelper.addTestPurchase("premium_upgrade");
        Robolectric.buildActivity(UpgradeActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(app.isPaid());
        assertEquals(0, lockedCount(profile));
        MainApplication restarted = Restart.of(app);
        restarted.load();
        assertTrue(restarted.isPaid());
    }

    private static int lockedCount(Profile profile) {
        int locked = 0;
        for (Advice advice : profile.getAdviceList()) {
            if (advice.isEnabled()) {
                locked++;
            }
        }
        return locked;
    }

    private static class NoSelection implements SelectionListener {
        @Override
        public void reset() {
        }

        @Override
        public void select(int id) {
        }

        @Override
        public void update(int questionId) {
        }
    }
}
