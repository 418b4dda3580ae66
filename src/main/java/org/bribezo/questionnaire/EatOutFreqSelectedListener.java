package org.bribezo.questionnaire;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

/**
 * Stores the eat-out spinner choice and shows the dependent group only when a non-first entry is
 * chosen.
 */
class EatOutFreqSelectedListener implements AdapterView.OnItemSelectedListener {
    final EatingPatternsActivity activity;
    final ViewGroup group;
    EatOutFreqSelectedListener(EatingPatternsActivity eatingPatternsActivity,
                           ViewGroup group) {
        this.activity = eatingPatternsActivity;
        this.group = group;
    }

    /**
     * The row id is narrowed to int; position 0 hides the group with GONE so it takes no layout
     * space.
     */
    public void onItemSelected(AdapterView<?> adapterView,
                               View view, int pos, long id) {
        //save new
        activity.answers.setEatOutFrequency((int)id);

        if(pos == 0) {
            //hide the rest
            group.setVisibility(View.GONE);
        } else {
            //show the rest
            group.setVisibility(View.VISIBLE);
        }
    }
    
    /**
     * With no selection, the stored frequency and the group's visibility stay as they were.
     */
    public void onNothingSelected(AdapterView<?> adapterView) {
        //do nothing
    }
}
