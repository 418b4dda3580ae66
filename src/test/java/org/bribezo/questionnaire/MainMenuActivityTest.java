/*
 * Drives the main menu through Robolectric from its startup states. These are a fresh install, a
 * start after a saved profile, a saved file overwritten so that loading fails or falls back to a
 * backup, and saved results. Most tests first call earlierRun, so the menu's own app loads what
 * that instance saved. The tests also check the licence dialog, the startup warning dialogs and
 * their buttons, the upgrade button after an owned purchase, and the help and about screens.
 */
package org.bribezo.questionnaire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.bribezo.lhc.app.MainApplication;
import org.bribezo.lhc.app.Restart;
import org.bribezo.lhc.app.billing.BillingHelper;
import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.ui.dialog.ContinueEmailDialogFragment;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainMenuActivityTest {

    /**
     * The application Robolectric created for the test; the tests write its files and check its
     * startup warning state.
     */
    private final MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();

    @After
    public void clearPurchases() {
        // Runs after every test, including the one that adds an owned purchase through
        // BillingHelper.
        BillingHelper.clearTestPurchases();
    }

    private MainMenuActivity start() {
        return Robolectric.buildActivity(MainMenuActivity.class).setup().get();
    }

    /** An earlier run of the app that saved its profile; the app under test loads it. */
    private MainApplication earlierRun() {
        MainApplication earlier = Restart.of(app);
        earlier.load();
        return earlier;
    }

    private static boolean shown(MainMenuActivity menu, int id) {
        // True only for VISIBLE; GONE and INVISIBLE both count as not shown.
        return menu.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void freshInstallShowsTheWelcomeViewAndTheEula() {
        MainMenuActivity menu = start();

        assertTrue(shown(menu, R.id.welcome_view));
        assertFalse(shown(menu, R.id.main_menu_view));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // Results stays disabled until an earlier run has saved results, as the results test
        // shows.
        assertFalse(menu.findViewById(R.id.button_results).isEnabled());
        assertTrue(shown(menu, R.id.button_upgrade));
    }

    @Test
    public void secondStartAfterASavedProfileShowsTheMenu() {
        earlierRun();
        MainMenuActivity menu = start();

        assertTrue(shown(menu, R.id.main_menu_view));
        assertFalse(shown(menu, R.id.welcome_view));
        // No startup warning fragment tagged dialog is added when the saved profile loads cleanly.
        assertNull(menu.getFragmentManager().findFragmentByTag("dialog"));
    }

    @Test
    public void decliningTheEulaFinishesAndAcceptingStoresIt() {
        MainMenuActivity declined = start();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(declined.isFinishing());

        MainMenuActivity accepted = start();
        AlertDialog eula = ShadowAlertDialog.getLatestAlertDialog();
        eula.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(accepted.isFinishing());
        // Earlier alert dialogs are forgotten here. A null latest dialog after the third start
        // therefore shows that acceptance was stored and the licence is not asked again.
        ShadowAlertDialog.reset();
        start();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void failedLoadShowsTheWarningWhoseEmailSendsTheErrorReport() throws Exception {
        earlierRun();
        try (FileOutputStream out = app.openFileOutput("0.umd", 0)) {
            // Once these bytes replace the saved file, the menu's load is expected to fail and
            // show the warning fragment tagged dialog.
            out.write(new byte[] {0, 0, 0, 2, 0});
        }
        MainMenuActivity menu = start();

        DialogFragment warning = (DialogFragment) menu.getFragmentManager().findFragmentByTag("dialog");
        assertTrue(warning instanceof ContinueEmailDialogFragment);
        assertTrue(warning.getDialog().isShowing());
        warning.getDialog().findViewById(R.id.button_email).performClick();

        Intent sent = shadowOf(menu).getNextStartedActivity();
        Intent report = app.buildErrorReport();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        // The sent mail must carry the same subject and text that the app builds for its error
        // report, and the text must mention DocumentStore.
        assertEquals(report.getStringExtra(Intent.EXTRA_SUBJECT), sent.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(report.getStringExtra(Intent.EXTRA_TEXT), sent.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("DocumentStore"));
    }

    @Test
    public void profileReadFromTheBackupShowsTheBackupWarningWhoseContinueClearsIt() throws Exception {
        // Unlike the previous test, saveAll runs before the file is overwritten, and the warning
        // that follows carries the backup title.
        earlierRun().saveAll();
        try (FileOutputStream out = app.openFileOutput("0.umd", 0)) {
            out.write(new byte[] {0, 0, 0, 2, 0});
        }
        MainMenuActivity menu = start();

        DialogFragment warning = (DialogFragment) menu.getFragmentManager().findFragmentByTag("dialog");
        assertEquals(menu.getString(R.string.read_from_backup),
                shadowOf((AlertDialog) warning.getDialog()).getTitle().toString());
        warning.getDialog().findViewById(R.id.button_continue).performClick();
        assertFalse(warning.getDialog().isShowing());
        // Continue both closes the dialog and clears the app's startup warning.
        assertFalse(app.hasStartupWarning());
    }

    @Test
    public void backupWarningRebuiltByARotationStillClearsItOnContinue() throws Exception {
        earlierRun().saveAll();
        try (FileOutputStream out = app.openFileOutput("0.umd", 0)) {
            out.write(new byte[] {0, 0, 0, 2, 0});
        }
        // a rotation: the screen shows the warning again over the one rebuilt with it, and Back closes that
        MainMenuActivity menu = Robolectric.buildActivity(MainMenuActivity.class).setup().recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((DialogFragment) menu.getFragmentManager().findFragmentByTag("dialog")).getDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();

        // After the cancel, the tag lookup returns the remaining fragment, whose Continue must
        // still clear the warning.
        DialogFragment warning = (DialogFragment) menu.getFragmentManager().findFragmentByTag("dialog");
        warning.getDialog().findViewById(R.id.button_continue).performClick();
        assertFalse(app.hasStartupWarning());
    }

    @Test
    public void resultsOfAnEarlierRunEnableTheResultsButtonWhichShowsTheScore() {
        MainApplication earlier = earlierRun();
        Profile profile = earlier.getCurrentProfile();
        profile.setGender(0);
        profile.setAge(50);
        profile.setHeight(175);
        profile.setWeight(95);
        FinishedSurvey.calculate(earlier);
        earlier.createSession();
        // The profile is filled, the model is run and the session created on the earlier instance,
        // so the new menu finds saved results.
        earlier.checkSaved(profile);

        MainMenuActivity menu = start();
        Button results = (Button) menu.findViewById(R.id.button_results);
        assertTrue(results.isEnabled());
        results.performClick();

        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(SummaryResultActivity.class.getName(), next.getComponent().getClassName());
        SummaryResultActivity summary = Robolectric.buildActivity(SummaryResultActivity.class, next).setup().get();
        // The summary score is expected to consist of digits only.
        assertTrue(((TextView) summary.findViewById(R.id.summary_score)).getText().toString().matches("\\d+"));
    }

    @Test
    public void anOwnedUpgradeFoundFromTheUpgradeScreenHidesTheUpgradeButton() {
        BillingHelper.addTestPurchase("premium_upgrade");
        ActivityController<MainMenuActivity> controller = Robolectric.buildActivity(MainMenuActivity.class).setup();
        MainMenuActivity menu = controller.get();
        menu.findViewById(R.id.button_upgrade).performClick();
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(UpgradeActivity.class.getName(), next.getComponent().getClassName());

        // The menu is paused and stopped while the upgrade screen runs, then restarted. The
        // upgrade button is expected to be hidden only after that return.
        controller.pause().stop();
        Robolectric.buildActivity(UpgradeActivity.class, next).setup();
        shadowOf(Looper.getMainLooper()).idle();
        controller.restart().start().resume();

        assertFalse(shown(menu, R.id.button_upgrade));
    }

    @Test
    public void helpAndAboutOpenFromTheMenu() {
        MainMenuActivity menu = start();
        // Help is opened from the options menu item, and About by calling appAbout directly with
        // no view.
        shadowOf(menu).clickMenuItem(R.id.action_help);
        Intent help = shadowOf(menu).getNextStartedActivity();
        assertEquals(HelpActivity.class.getName(), help.getComponent().getClassName());
        assertShows(Robolectric.buildActivity(HelpActivity.class, help).setup().get(), R.string.help_text);

        menu.appAbout(null);
        Intent about = shadowOf(menu).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
        assertShows(Robolectric.buildActivity(AboutActivity.class, about).setup().get(), R.string.about_text);
    }

    private static void assertShows(BaseAdActivity screen, int text) {
        View content = screen.findViewById(android.R.id.content);
        // Takes the first child of the first child of the content frame as the text view, so it
        // depends on that nesting in both screens' layouts.
        TextView shown = (TextView) ((android.view.ViewGroup) ((android.view.ViewGroup) content).getChildAt(0)).getChildAt(0);
        assertEquals(screen.getString(text), shown.getText().toString());
    }
}
