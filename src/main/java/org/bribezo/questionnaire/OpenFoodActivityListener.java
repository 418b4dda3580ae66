package org.bribezo.questionnaire;

import android.content.Intent;
import android.view.View;

/**
 * Click listener that saves the state of the temporal model object before moving
 * to the foods activity. Just ignores the view
 */
class OpenFoodActivityListener implements View.OnClickListener {
    final EatingPatternsActivity activity;
    final EatingPatternsActivity context;
    OpenFoodActivityListener(EatingPatternsActivity activity, EatingPatternsActivity convert) {
        this.activity = activity;
        this.context = convert;
    }
    /**
     * Answers are saved before the next activity starts so the food screen reads the latest
     * values.
     */
    public void onClick(View v) {
        //save the state
        activity.getAnswersStore().save(activity.answers);
        //open the foods activity
        Intent i = new Intent(context, FoodActivity.class);
        activity.startActivity(i);
        //animate the transition
        activity.overridePendingTransition(R.anim.move_from_right, R.anim.move_left);
    }
}
