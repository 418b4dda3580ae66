package org.bribezo.questionnaire;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

/**
 * Handles changing the pattern id in the answers, as well the hiding
 * of the entire details layout
 */
class ReadyMealsFreqSelectedListener implements AdapterView.OnItemSelectedListener {
    final EatingPatternsActivity activity;
    /**
     * Visibility follows position 0, while the answers store the row id, so the two disagree if
     * the adapter's ids are not positions.
     */
    final ViewGroup group;
    ReadyMealsFreqSelectedListener(EatingPatternsActivity eatingPatternsActivity,
                                     ViewGroup constraints) {
        this.activity = eatingPatternsActivity;
        this.group = constraints;
    }

    /**
     * Stores the chosen id and shows the constraints group only for entries after the first.
     */
    public void onItemSelected(AdapterView<?> adapterView,
                               View view, int pos, long id) {
        //save the selected id
        activity.answers.setReadyMealsFrequency((int)id);

        // Position 0 hides the group with GONE so it takes no layout space; any other position
        // shows it again.
        if(pos == 0) {
            //hide the constraints
            group.setVisibility(View.GONE);
        } else {
            //show the constraints
            group.setVisibility(View.VISIBLE);
        }
    }
    
    /**
     * An empty selection keeps the stored frequency and the group's last visibility.
     */
    public void onNothingSelected(AdapterView<?> adapterView) {
        //do nothing
    }
}
