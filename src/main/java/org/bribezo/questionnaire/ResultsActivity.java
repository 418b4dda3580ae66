/*
 * Lists the top advice results and opens a chosen one in ResultDetailsActivity. onCreate starts a
 * session, records the paid state in adsEnabled, fetches a short list sized by computeColumnCount
 * and a second list requested with 0, and shows the short one. The show-all label is hidden when
 * the two lists have the same size; otherwise its listener can switch the view, and
 * refreshResultViews redraws from either list depending on showAllResults. onResume repeats the
 * session, both fetches and the redraw when the paid state has changed since it was last recorded.
 */
package org.bribezo.questionnaire;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import org.bribezo.lhc.advice.Advice;
import org.bribezo.lhc.ui.result.ResultAdapter;
import org.bribezo.lhc.ui.display.ResultMapper;

public class ResultsActivity extends InterstitialActivity {
    ArrayList<Advice> filteredResults;
    ArrayList<Advice> allResults;
    ResultMapper resultsAdapterHelper;
    private int columnCount;
    /**
     * Chooses which list refreshResultViews draws; its default is false, which selects the
     * filtered list.
     */
    protected boolean showAllResults;

    private int computeColumnCount() {
        // Calculate the number of columns
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

        // Convert pixels to density independent pixels
        float density = getResources().getDisplayMetrics().density; 
        float heightPx = displaymetrics.heightPixels;
        float heightDp = heightPx / density;
        float widthPx = displaymetrics.widthPixels;
        float widthDp = widthPx / density;

        // The count is 5 for every display; onCreate passes it to getTopResults as the size of the
        // filtered list.
        return 5;
    }

    private void addAllResultViews() {
        LinearLayout resultsList = findViewById(
                R.id.results_list);

        ResultAdapter ra = new ResultAdapter(this, resultsAdapterHelper,
                allResults);

        // Each row gets a new view from a null convertView and is appended to the LinearLayout;
        // nothing is reused, so the list must be cleared before a second fill.
        for (int i = 0; i < allResults.size();  i++) {
            View resultView = ra.getView(i,  null, resultsList);
            resultsList.addView(resultView);
        }
    }

    private void addFilteredResultViews() {
        LinearLayout resultsList = findViewById(
                R.id.results_list);

        ResultAdapter ra = new ResultAdapter(this, resultsAdapterHelper,
                filteredResults);

        for (int i = 0; i < filteredResults.size();  i++) {
            View resultView = ra.getView(i, null, resultsList);
            resultsList.addView(resultView);
        }
    }

    private void setupShowAllLabel() {
        RelativeLayout button =
                findViewById(R.id.show_all_results_label);

        // Equal sizes mean the short list already holds every result, for example four results in
        // both lists, so the label is hidden; otherwise its click listener receives the activity
        // and the label view.
        if (filteredResults.size() == allResults.size()) {
            button.setVisibility(View.GONE);
        } else {
            button.setOnClickListener(
                    new ResultsListClickListener(this, this, button));
        }
    }

    private void refreshResultViews() {
        // Clear the list
        LinearLayout resultsList = findViewById(
                R.id.results_list);
        // Clearing first keeps a rebuild from stacking a second copy of the rows under the first.
        resultsList.removeAllViews();

        // Refill
        if (showAllResults) {
            addAllResultViews();
        } else {
            addFilteredResultViews();
        }
    }

    @Override
    public void openResultDetails(int resultKey) {
        Intent intent = new Intent(this, ResultDetailsActivity.class);
        // This key must match the extra that ResultDetailsActivity reads in onCreate.
        intent.putExtra("resultId", resultKey);
        startActivity(intent);
        overridePendingTransition(R.anim.move_from_right, R.anim.move_left);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.move_from_left, R.anim.move_right);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_results);

        // Initialize resultformatter
        resultsAdapterHelper = new ResultMapper();

        // Calculate the number of needed columns
        columnCount = computeColumnCount();

        // Initialize the session
        app.createSession();
        // Recording the paid state here means that the onResume that follows onCreate finds no
        // change and does not rebuild the list.
        adsEnabled = app.isPaid();

        // Both lists are fetched only after createSession has run.
        filteredResults = app.getTopResults(columnCount);
        allResults = app.getTopResults(0);

        addFilteredResultViews();
        setupShowAllLabel();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.results, menu);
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

        boolean isPaid = app.isPaid();

        // A change in the paid state repeats the onCreate steps: new session, both fetches again,
        // then a redraw of whichever list showAllResults selects.
        if (isPaid != adsEnabled) {
            adsEnabled = isPaid;

            app.createSession(); 

            // Regenerate filtered and all results
            filteredResults = app.getTopResults(columnCount);
            allResults = app.getTopResults(0);
            refreshResultViews();
        }
    }
}
