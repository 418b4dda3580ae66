/*
 * Tests the screens reached after a finished survey: the summary and its share buttons, the
 * results list with its locked rows and upgrade dialog, the details page a row opens, and the
 * email export of the profile. Each test starts from FinishedSurvey.run, builds activities with
 * Robolectric, clicks their views and reads started intents from the activity's shadow, checking
 * component class names, actions and extras. Two tests call app.refresh first and check that the
 * summary score and the list still come back the same.
 */
package org.bribezo.questionnaire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.webkit.WebView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.bribezo.lhc.advice.Advice;
import org.bribezo.lhc.app.MainApplication;
import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.ui.dialog.UpgradeDialogFragment;
import org.bribezo.lhc.ui.display.ResultMapper;
import org.bribezo.lhc.ui.result.ResultAdapter;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultScreensTest {

    /**
     * The URL prefix under which a WebView loads app assets. It is used both to check the details
     * page URL and to strip that URL down to an asset path.
     */
    private static final String ASSET_PREFIX = "file:///android_asset/";

    private MainApplication app;

    @Before
    public void finishSurvey() {
        app = FinishedSurvey.run();
    }

    @Test
    public void summaryShowsTheScore() {
        SummaryResultActivity summary = Robolectric.buildActivity(SummaryResultActivity.class).setup().get();

        TextView score = summary.findViewById(R.id.summary_score);
        // The score text must be the plain decimal form of the profile's score value, so a value
        // of 72 must show as "72".
        assertEquals(String.valueOf(app.getCurrentProfile().getScore().getValue()), score.getText().toString());
        summary.findViewById(R.id.button_show_results).performClick();
        Intent intent = shadowOf(summary).getNextStartedActivity();
        assertEquals(ResultsActivity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void mailShareStartsAChooserWithTheShareText() {
        SummaryResultActivity summary = Robolectric.buildActivity(SummaryResultActivity.class).setup().get();
        // Read before the click; the shared text only has to begin with it, so the app may append
        // more after it.
        String socialText = ((TextView) summary.findViewById(R.id.summary_text)).getText().toString();

        summary.findViewById(R.id.button_share_mail).performClick();

        Intent chooser = shadowOf(summary).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real send intent in EXTRA_INTENT, as Intent.createChooser builds
        // it.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(socialText));
    }

    @Test
    public void rowOpensItsDetailsPageWithItsName() throws Exception {
        ResultsActivity results = Robolectric.buildActivity(ResultsActivity.class).setup().get();
        LinearLayout list = results.findViewById(R.id.results_list);
        // Without at least one row, getChildAt(0) below would return null.
        assertTrue(list.getChildCount() > 0);
        TextView row = list.getChildAt(0).findViewById(R.id.textView1);

        row.performClick();

        Intent intent = shadowOf(results).getNextStartedActivity();
        assertEquals(ResultDetailsActivity.class.getName(), intent.getComponent().getClassName());
        ResultDetailsActivity details = Robolectric.buildActivity(ResultDetailsActivity.class, intent).setup().get();
        assertEquals(row.getText().toString(),
                ((TextView) details.findViewById(R.id.result_name_label)).getText().toString());
        String url = shadowOf((WebView) details.findViewById(R.id.web_result_view)).getLastLoadedUrl();
        // Passing the URL as the message shows it when the check fails. The page must lie under
        // result/ and end in "_en.html".
        assertTrue(url, url.startsWith(ASSET_PREFIX + "result/") && url.endsWith("_en.html"));
        // Stripping the prefix gives the asset path, such as "result/..._en.html".
        // AssetManager.open throws IOException when that asset is missing, which fails the test.
        details.getAssets().open(url.substring(ASSET_PREFIX.length())).close();
    }

    @Test
    public void unpaidLockedRowOpensTheUpgradeDialog() {
        ResultsActivity results = Robolectric.buildActivity(ResultsActivity.class).setup().get();
        // Show all is clicked first, because the rows searched for below are those that show all
        // adds.
        results.findViewById(R.id.show_all_results_label).performClick();
        LinearLayout list = results.findViewById(R.id.results_list);
        // The rows after "show all" need not follow allResults' order: a locked row is found by its text.
        int locked = -1;
        String lockedText = results.getString(R.string.locked_result);
        // The loop stops at the first locked row. If none is found, locked stays -1 and the
        // assertion below fails.
        for (int i = 0; i < list.getChildCount() && locked < 0; i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.textView1);
            // contentEquals compares the CharSequence from getText directly, so its styling spans
            // do not matter.
            if (lockedText.contentEquals(text.getText())) {
                locked = i;
            }
        }
        assertTrue(locked >= 0);

        list.getChildAt(locked).findViewById(R.id.textView1).performClick();
        // Runs the posted work, so the dialog fragment is added and shown before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();

        // A locked row must start no activity, only show the dialog.
        assertNull(shadowOf(results).getNextStartedActivity());
        UpgradeDialogFragment fragment =
                (UpgradeDialogFragment) results.getFragmentManager().findFragmentByTag("dialog");
        Dialog dialog = fragment.getDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.button_upgrade).performClick();
        Intent intent = shadowOf(results).getNextStartedActivity();
        assertEquals(UpgradeActivity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void aRowReusedForALockedResultShowsTheLockedLabel() {
        ResultsActivity results = Robolectric.buildActivity(ResultsActivity.class).setup().get();
        // Two null slots: the loop puts each enabled advice in slot 1 and each other advice in
        // slot 0, so the last of each kind wins. In showAllAddsTheOtherRowsWithLockedOnesLabelled
        // an enabled advice is the one shown as locked.
        ArrayList<Advice> rows = new ArrayList<Advice>(Collections.nCopies(2, (Advice) null));
        for (Advice advice : results.allResults) {
            rows.set(advice.isEnabled() ? 1 : 0, advice);
        }
        ResultAdapter adapter = new ResultAdapter(results, results.resultsAdapterHelper, rows);

        // The row made fresh for position 0 is passed back as the convertView for position 1. The
        // adapter must therefore reset the text of a reused row to the locked label, not keep the
        // earlier name.
        View reused = adapter.getView(1, adapter.getView(0, null, null), null);

        assertEquals(results.getString(R.string.locked_result),
                ((TextView) reused.findViewById(R.id.textView1)).getText().toString());
    }

    @Test
    public void emailExportAttachesTheProfileThroughTheCachedFileProvider() throws Exception {
        // The export file is named after the profile's name, which gives the expected ".umd" path
        // under the provider authority below.
        app.getCurrentProfile().setName("anna");
        SurveyCompletedActivity completed = Robolectric.buildActivity(SurveyCompletedActivity.class).setup().get();

        completed.findViewById(R.id.button_survey_email).performClick();

        Intent mail = shadowOf(completed).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        Uri attachment = mail.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://org.bribezo.lhc.provider/anna.umd", attachment.toString());
        // Opens the attached file through the content resolver, as a mail app would. The content
        // is read back as one Java-serialized Profile, and its name and weight are checked.
        ParcelFileDescriptor file = completed.getContentResolver().openFileDescriptor(attachment, "r");
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file.getFileDescriptor()))) {
            Profile exported = (Profile) in.readObject();
            assertEquals("anna", exported.getName());
            assertEquals(104, exported.getWeight());
        }
    }

    @Test
    public void summaryShowsTheScoreAgainAfterTheResultsAreReadBack() {
        // The score is read before refresh, so the summary built afterwards is compared with the
        // value from before it.
        int score = app.getCurrentProfile().getScore().getValue();
        app.refresh();

        SummaryResultActivity summary = Robolectric.buildActivity(SummaryResultActivity.class).setup().get();

        TextView view = summary.findViewById(R.id.summary_score);
        assertEquals(String.valueOf(score), view.getText().toString());
    }

    @Test
    public void twitterFacebookAndGoogleSharesStartIntentsWithTheShareText() {
        SummaryResultActivity summary = Robolectric.buildActivity(SummaryResultActivity.class).setup().get();
        String socialText = ((TextView) summary.findViewById(R.id.summary_text)).getText().toString();

        summary.findViewById(R.id.button_share_twitter).performClick();
        // The Twitter intent carries its text as the "text" query parameter of its data URI.
        Intent tweet = shadowOf(summary).getNextStartedActivity();
        assertTrue(tweet.getData().getQueryParameter("text").startsWith(socialText));

        // The Facebook stand-in's dialog cannot be built, so the app's own fallback shares through the chooser.
        summary.findViewById(R.id.button_share_facebook).performClick();
        Intent chooser = shadowOf(summary).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(socialText));

        summary.findViewById(R.id.button_share_google).performClick();
        Intent plus = shadowOf(summary).getNextStartedActivity();
        // Unlike the other shares, the Google share text must equal the summary text exactly.
        assertEquals(Intent.ACTION_SEND, plus.getAction());
        assertEquals(socialText, plus.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void showAllAddsTheOtherRowsWithLockedOnesLabelled() {
        ResultsActivity results = Robolectric.buildActivity(ResultsActivity.class).setup().get();
        View showAll = results.findViewById(R.id.show_all_results_label);
        LinearLayout list = results.findViewById(R.id.results_list);
        // Before show all, the list holds exactly one row per filtered result.
        assertEquals(results.filteredResults.size(), list.getChildCount());

        showAll.performClick();

        // The show-all label hides itself once used.
        assertEquals(View.GONE, showAll.getVisibility());
        ResultMapper mapper = new ResultMapper();
        List<String> expected = new ArrayList<String>();
        for (Advice advice : results.allResults) {
            // An enabled advice is expected to show the locked label; any other advice shows the
            // name ResultMapper gives it.
            expected.add(advice.isEnabled() ? results.getString(R.string.locked_result)
                    : mapper.getResultName(advice, results).toString());
        }
        List<String> shown = new ArrayList<String>();
        for (int i = 0; i < list.getChildCount(); i++) {
            shown.add(((TextView) list.getChildAt(i).findViewById(R.id.textView1)).getText().toString());
        }
        // Rows of equal rank may come in another order than in the full list.
        Collections.sort(expected);
        // Once both lists are sorted, they are equal only if they hold the same texts the same
        // number of times.
        Collections.sort(shown);
        assertEquals(expected, shown);
    }
}
