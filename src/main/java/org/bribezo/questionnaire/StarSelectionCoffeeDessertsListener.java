package org.bribezo.questionnaire;

import org.bribezo.lhc.uix.StarButton;
import org.bribezo.lhc.uix.listener.StarButtonVisitor;

/**
 * Records the coffee desserts star rating; this listener never triggers the star help.
 */
class StarSelectionCoffeeDessertsListener implements StarButtonVisitor {
    final FoodActivity activity;

    StarSelectionCoffeeDessertsListener(final FoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void visit(StarButton button) {
        // Every visit overwrites the stored rating with the current star count, so only the latest
        // tap counts.
        activity.answers.setCoffeeDessertsRating(button.getNumSelected());
    }
}
