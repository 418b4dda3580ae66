package org.bribezo.questionnaire;

import org.bribezo.lhc.uix.StarButton;
import org.bribezo.lhc.uix.listener.StarButtonVisitor;

/**
 * Records the coffee desserts star rating; this listener never triggers the star help.
 */
class StarSelectionCoffeeListener implements StarButtonVisitor {
    final FoodActivity activity;

    StarSelectionCoffeeListener(final FoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void visit(StarButton button) {
        activity.answers.setCoffeeDessertsRating(button.getNumSelected());
    }
}
