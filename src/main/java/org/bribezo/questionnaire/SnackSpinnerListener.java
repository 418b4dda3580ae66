/*
 * Records the snack-frequency spinner's selected row id in the activity's shared answers whenever
 * the selection changes.
 */
package org.bribezo.questionnaire;

import android.view.View;
import android.widget.AdapterView;

class SnackSpinnerListener implements AdapterView.OnItemSelectedListener {
    final EatingPatternsActivity activity;
    SnackSpinnerListener(EatingPatternsActivity eatingPatternsActivity) {
        this.activity = eatingPatternsActivity;
    }

    /**
     * Stores the row id cast to int, not the position, so the answer follows the ids the adapter
     * assigns.
     */
    public void onItemSelected(AdapterView<?> adapterView,
                               View view, int position, long id) {
        //store the state
        activity.answers.setSnackFrequency((int)id);
    }

    /**
     * The previously stored frequency stays in the answers unchanged.
     */
    public void onNothingSelected(AdapterView<?> adapterView) {
        // do nothing
    }
}
