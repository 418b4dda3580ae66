/*
 * Shows one advice result, chosen by the integer extra resultId, with a summary web page, its
 * name, a star rating, up to five related items and an optional detailed page. onCreate reads the
 * id and calls loadResult, which looks the Advice up in the current profile's map, builds a fresh
 * ResultMapper, and then lets bindResultView, loadSeeAlsoList and setupDetailsButton share both
 * through fields. The details button gets a listener only when the detailed asset exists. onResume
 * compares the paid state with adsEnabled and, when they differ, starts a new session and rebuilds
 * the related list.
 */
package org.bribezo.questionnaire;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;

import org.bribezo.lhc.app.MainApplication;
import org.bribezo.lhc.core.sort.AltItemComparator;
import org.bribezo.lhc.advice.Advice;
import org.bribezo.lhc.ui.result.ResultAdapter;
import org.bribezo.lhc.ui.display.ResultMapper;
import org.bribezo.lhc.uix.StarRating;

public class ResultDetailsActivity extends InterstitialActivity {
    /**
     * Set once from the intent in onCreate; every URL, asset path and lookup below is keyed by it.
     */
    private int resultId;

    MainApplication mainApp;

    ResultMapper resultFormatter;

    /**
     * The Advice on screen; replaced by reloadResult when the paid state changes.
     */
    Advice result;
    WebView resultWebView;
    WebView fullWebView;

    /**
     * Probes an asset by opening and closing it. Returns true only when both succeed; a missing
     * file or any other I/O error is logged with the tag IOUtilities and yields false.
     */
    public static boolean assetExists(Context context, String name) {
        AssetManager assetManager = context.getAssets();
        InputStream is = null;
        boolean open = false;

        try {
            is = assetManager.open(name);
            is.close();
            // open is set after close, so an error thrown by close also yields false.
            open = true;
        } catch (FileNotFoundException e) {
            Log.w("IOUtilities", "assetExists failed: " + e.toString());
        } catch (IOException e) {
            Log.w("IOUtilities", "assetExists failed: " + e.toString());
        }

        return open;
    }

    private void loadResult() {
        // The bind calls below read both result and resultFormatter, so both must be assigned
        // first.
        result = mainApp.getCurrentProfile().getAdviceById().get(resultId);
        // Set up formatting
        resultFormatter = new ResultMapper();

        bindResultView();
        loadSeeAlsoList();
        setupDetailsButton();
    }

    /**
     * Loads the detailed page for resultId into the full web view. Child 1 of viewswitcher_full is
     * shown, fade animations are set, and the switcher is handed to the web client. JavaScript is
     * enabled and the web database path points at the app's private databases directory, which
     * getDir creates if it is absent.
     */
    final void loadFullView() {
        fullWebView = findViewById(R.id.web_result_full_view);
        String url = resultFormatter.getResultAssetUrl(resultId);

        final ViewSwitcher primarySwitcher =
            findViewById(R.id.viewswitcher_full);

        final Animation in = AnimationUtils.loadAnimation(
                this, android.R.anim.fade_in);
        final Animation out = AnimationUtils.loadAnimation(
                this, android.R.anim.fade_out);

        primarySwitcher.setDisplayedChild(1);

        // Set animation for primary switcher
        primarySwitcher.setInAnimation(in);
        primarySwitcher.setOutAnimation(out);

        fullWebView.setWebViewClient (
                new ResultDetailsFullWebClient(this,
                       primarySwitcher));

        String databasePath = fullWebView.getContext()
                .getDir("databases", Context.MODE_PRIVATE).getPath();
        fullWebView.getSettings().setDatabasePath(databasePath);
        fullWebView.getSettings().setJavaScriptEnabled(true);
        fullWebView.loadUrl(url);
    }

    private void loadSeeAlsoList() {
        LinearLayout seeAlsoList = findViewById(
                R.id.see_also_list);
        ArrayList<Advice> seeAlsoArray = result.getChildren();
        
        // This sorts the list returned by getChildren() in place.
        Collections.sort(seeAlsoArray, new AltItemComparator());

        // An empty list hides both the list and its header, and returns before any adapter is
        // built.
        if (seeAlsoArray.size() == 0) {
            seeAlsoList.setVisibility(View.GONE);
            findViewById(R.id.see_also_header).setVisibility(View.GONE);
            return;
        }

        ResultAdapter ra = new ResultAdapter(this, resultFormatter,
                seeAlsoArray);

        // At most five related items are shown, taken in comparator order; for example, eight
        // children give views for indices 0 to 4. Each view is created fresh with a null
        // convertView and appended.
        for (int i = 0; i < seeAlsoArray.size() && i < 5;  i++) {
            View sarv = ra.getView(i, null, seeAlsoList);

            seeAlsoList.addView(sarv);
        }
    }

    private void setupDetailsButton() {
        // The same resultId is checked as a local asset path; when it is absent the whole
        // full-view switcher is hidden and the button gets no listener.
        String asset = resultFormatter.getResultPath(resultId);
        boolean exists = assetExists(this, asset);

        Button button = findViewById(R.id.see_details_button);

        final ViewSwitcher primarySwitcher =
                findViewById(R.id.viewswitcher_full);

        if (!exists) {
            primarySwitcher.setVisibility(View.GONE);
        } else {
            button.setOnClickListener(
                    new SeeDetailsClickListener(this));
        }
    }

    private void bindResultView() {
        resultWebView = findViewById(R.id.web_result_view);

        final ViewSwitcher primarySwitcher =
            findViewById(R.id.viewswitcher);

        final Animation in = AnimationUtils.loadAnimation(
                this, android.R.anim.fade_in);
        final Animation out = AnimationUtils.loadAnimation(
                this, android.R.anim.fade_out);

        // Child 0 is shown while the summary URL loads, and this switcher is what the summary web
        // client receives.
        primarySwitcher.setDisplayedChild(0);

        // Set animation for primary switcher
        primarySwitcher.setInAnimation(in);
        primarySwitcher.setOutAnimation(out);

        resultWebView.setWebViewClient(
                new ResultDetailsSummaryWebClient(this,
                        primarySwitcher));

        String databasePath = resultWebView.getContext()
                .getDir("databases", Context.MODE_PRIVATE).getPath();
        resultWebView.getSettings().setDatabasePath(databasePath);
        resultWebView.getSettings().setJavaScriptEnabled(true);
        resultWebView.loadUrl(resultFormatter.getResultSummaryUrl(resultId));

        TextView resultNameLabel =
                findViewById(R.id.result_name_label);
        resultNameLabel.setText(resultFormatter.getResultName(result, this));

        StarRating starRating =
                findViewById(R.id.button_result_star_rating);
        // The rating is built from three values of the Advice: its exclusion flag, its weight and
        // its score.
        starRating.setValue(result.isExcluded(),
                result.getWeight(), result.getScore());
    }

    /**
     * Re-fetches the Advice and the formatter, then rebuilds only the related list; the summary
     * page, name label, star rating and details button keep what loadResult set.
     */
    private void reloadResult() {
        result = mainApp.getCurrentProfile().getAdviceById().get(resultId);
        // Set up formatting
        resultFormatter = new ResultMapper();

        clearSeeAlsoList();
    }

    private void clearSeeAlsoList() {
        LinearLayout seeAlsoList = findViewById(
                R.id.see_also_list);
        // Old rows are removed before loadSeeAlsoList adds views again, otherwise the related
        // items would be appended a second time.
        seeAlsoList.removeAllViews();
        loadSeeAlsoList();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.move_from_left, R.anim.move_right);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_details);

        // Get result details
        Intent intent = getIntent();
        // The key matches the extra that ResultsActivity.openResultDetails puts in the intent; an
        // absent extra falls back to 0.
        resultId = intent.getIntExtra("resultId", 0);

        mainApp = (MainApplication) getApplication();

        // Initialize layout
        loadResult();

        // Show interstitial ad if needed
        if (mainApp.hasCustomCount() && mainApp.getAds().shouldShowAd()) {
            // This runs after loadResult because the interstitial is given the loaded Advice; it
            // appears only when the app has a custom count and the ad object agrees.
            mainApp.getAds().showInterstitial(this,
                    result);
        }

        // Default banner ad
        loadKeywordBannerAd(R.id.ad_view_results_banner, result.getTags());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.result_details, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_settings) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();

        boolean isPaid = mainApp.isPaid();

        // Work is redone only when isPaid differs from the stored adsEnabled flag, which is then
        // updated so a later resume in the same state does nothing.
        if (isPaid != adsEnabled) {
            adsEnabled = isPaid;

            // The session is recreated before reloadResult reads the Advice again.
            mainApp.createSession();

            // Reload result
            reloadResult();
        }
    }
}
