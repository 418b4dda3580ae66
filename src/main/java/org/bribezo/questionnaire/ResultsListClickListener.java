/*
 * On click, inserts rows for each result missing from the filtered list into the shown results
 * list, keeping the order of the full list. It then marks all results as shown and hides the
 * overlay.
 */
package org.bribezo.questionnaire;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import org.bribezo.lhc.advice.Advice;
import org.bribezo.lhc.ui.result.ResultAdapter;

/**
 * Set up a listener for showing all results
 */
class ResultsListClickListener implements View.OnClickListener {

  final ResultsActivity activity;

  final ResultsActivity contextActivity;

  final RelativeLayout overlayLayout;

  ResultsListClickListener(final ResultsActivity activity, final ResultsActivity contextActivity, final RelativeLayout overlayLayout) {
    this.activity = activity;
    this.contextActivity = contextActivity;
    this.overlayLayout = overlayLayout;
  }

  @Override
  public void onClick( View view ) {
    // numAdded counts the rows inserted so far; keepIndex is the slot where the next missing
    // result goes.
    int numAdded = 0;
    int keepIndex = 0;
    final LinearLayout resultsList = this.activity.findViewById( R.id.results_list );
    final ResultAdapter adapter = new ResultAdapter( this.contextActivity, this.activity.resultsAdapterHelper,
        this.activity.allResults );
    for ( int y = 0; y < this.activity.allResults.size(); y++ ) {
      Advice advice = this.activity.allResults.get( y );
      // The match uses indexOf, so it depends on how Advice defines equality.
      int index = this.activity.filteredResults.indexOf( advice );
      if ( index == -1 ) {
        // The adapter wraps allResults, so position y gives the view for this advice; no recycled
        // view is passed.
        resultsList.addView( adapter.getView( y, null, resultsList ), keepIndex );
        keepIndex++;
        numAdded++;
      }
      else {
        // A filtered result sits at its filtered index plus the rows inserted before it. For
        // example, with all results A,B,C and filtered [B], A goes to slot 0, B's keepIndex
        // becomes 0+1+1=2, and C goes to slot 2.
        keepIndex = ( index + 1 ) + numAdded;
      }
    }
    this.activity.showAllResults = true;
    this.overlayLayout.setVisibility(View.GONE);
  }
}
