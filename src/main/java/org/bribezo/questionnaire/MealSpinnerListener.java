/*
 * Records the meal-frequency spinner's selected row id in the activity's shared answers whenever
 * the selection changes.
 */
package org.bribezo.questionnaire;

import android.view.View;
import android.widget.AdapterView;

class MealSpinnerListener implements AdapterView.OnItemSelectedListener {
    final EatingPatternsActivity activity;
    MealSpinnerListener(EatingPatternsActivity activity) {
        this.activity = activity;
    }

    /**
     * Stores the row id cast to int, not the position, so the answer follows the ids the adapter
     * assigns.
     */
    public void onItemSelected(AdapterView<?> adapterView, View view,
                               int position, long id) {
        //store the selected id in the model object
        activity.answers.setMealFrequency((int)id);
    }

    /**
     * The previously stored frequency stays in the answers unchanged.
     */
    public void onNothingSelected(AdapterView<?> adapterView) {
        //do nothing
    }
}
