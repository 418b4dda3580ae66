/*
 * Tests the details screen for one advice, starting each test from the application object that
 * FinishedSurvey.run returns. Every test opens the screen through openDetails, which passes the
 * advice's id as the "resultId" extra, and reads views, started intents and the main looper
 * through Robolectric shadows. Test purchases added through BillingHelper are cleared after each
 * test, so a paid state from one test does not carry into the next.
 */
package org.bribezo.questionnaire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.bribezo.lhc.advice.Advice;
import org.bribezo.lhc.app.MainApplication;
import org.bribezo.lhc.app.billing.BillingHelper;
import org.bribezo.lhc.uix.StarRating;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultDetailsActivityTest {

    /**
     * Set again before each test, so no test sees the application state that another test left
     * behind.
     */
    private MainApplication app;

    @Before
    public void finishSurvey() {
        app = FinishedSurvey.run();
    }

    /**
     * Runs after each test, including a failed one, so the purchase that
     * paidSeeAlsoRowOpensTheRelatedAdvice adds cannot make later tests paid.
     */
    @After
    public void clearPurchases() {
        BillingHelper.clearTestPurchases();
    }

    /**
     * setup takes the activity through create, start and resume, so its views are filled in before
     * the test reads them.
     */
    private ResultDetailsActivity openDetails(Advice advice) {
        return Robolectric.buildActivity(ResultDetailsActivity.class,
                new Intent().putExtra("resultId", advice.getId())).setup().get();
    }

    /**
     * Walks getTopResults(0) in order and returns the first advice with a non-empty children list.
     * It throws instead of returning null, so a run without such an advice fails with a clear
     * message rather than a null pointer later.
     */
    private Advice firstWithSeeAlso() {
        for (Advice advice : app.getTopResults(0)) {
            if (!advice.getChildren().isEmpty()) {
                return advice;
            }
        }
        throw new AssertionError("no advice with see-also rows");
    }

    @Test
    public void dueInterstitialClosesAndTheDetailsStayWithTheirRating() {
        app.createSession();
        Advice advice = app.getTopResults(0).get(0);
        // The nine calls to shouldShowAd made before the screen opens are what this test relies on
        // to make the interstitial due, which the non-null getDetailsAd below confirms.
        for (int i = 0; i < 9; i++) {
            app.getAds().shouldShowAd();
        }

        ResultDetailsActivity details = openDetails(advice);
        // The ads stand-in shows the interstitial once it has loaded and closes it at once.
        assertNotNull(app.getAds().getDetailsAd());
        // Runs the tasks posted to the main looper, so the interstitial has shown and closed
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        // After the ad closes, the details screen must still be open and its star rating must
        // equal the advice's score.
        assertTrue(!details.isFinishing());
        assertEquals(advice.getScore(),
                ((StarRating) details.findViewById(R.id.button_result_star_rating)).getValue());
        details.onBackPressed();
        assertTrue(details.isFinishing());
    }

    @Test
    public void aRatingBuiltInCodeBeforeAnyLayoutDrawsItsStars() throws Exception {
        app.createSession();
        ResultDetailsActivity details = openDetails(app.getTopResults(0).get(0));
        // Nulls the static non-primitive fields of StarRating, so the rating below starts without
        // the shared images that inflating the details layout already set.
        Screens.clearSharedImages(StarRating.class);
        StarRating rating = new StarRating(details);
        rating.setValue(false, 0, 50);
        // A MeasureSpec of 0 is UNSPECIFIED with size 0, so the view picks its own size.
        // Bitmap.createBitmap throws on a zero width or height, so the measured size must be
        // positive. The test has no assertion and passes when drawing throws nothing.
        rating.measure(0, 0);
        rating.draw(new Canvas(Bitmap.createBitmap(rating.getMeasuredWidth(), rating.getMeasuredHeight(),
                Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void paidSeeAlsoRowOpensTheRelatedAdvice() {
        BillingHelper.addTestPurchase("premium_upgrade");
        // The purchase is added, then UpgradeActivity is set up and the looper idled before the
        // session and the details open, which is the order this test relies on to have the paid
        // state when the see-also rows are built.
        Robolectric.buildActivity(UpgradeActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        app.createSession();
        Advice advice = firstWithSeeAlso();
        ResultDetailsActivity details = openDetails(advice);

        // Takes the name text of the first see-also row.
        TextView row = ((LinearLayout) details.findViewById(R.id.see_also_list)).getChildAt(0)
                .findViewById(R.id.textView1);
        row.performClick();

        Intent intent = shadowOf(details).getNextStartedActivity();
        // The default of -1 makes a missing extra fail the comparison instead of matching some id.
        assertEquals(advice.getChildren().get(0).getId(), intent.getIntExtra("resultId", -1));
        // The started intent, opened as a new details screen, must show the row's text as its
        // name.
        ResultDetailsActivity related = Robolectric.buildActivity(ResultDetailsActivity.class, intent).setup().get();
        assertEquals(row.getText().toString(),
                ((TextView) related.findViewById(R.id.result_name_label)).getText().toString());
    }

    @Test
    public void seeAlsoRowsComeBackAfterTheResultsAreReadBack() {
        app.createSession();
        Advice advice = firstWithSeeAlso();
        // The list is expected to show at most five see-also rows: seven children give 5 rows,
        // three children give 3. The count is taken before refresh and compared after it.
        int rows = Math.min(5, advice.getChildren().size());
        app.refresh();
        app.createSession();

        ResultDetailsActivity details = openDetails(advice);

        assertEquals(rows, ((LinearLayout) details.findViewById(R.id.see_also_list)).getChildCount());
    }
}
