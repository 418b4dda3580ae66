package org.bribezo.questionnaire;

import org.bribezo.lhc.uix.StarButton;
import org.bribezo.lhc.uix.listener.StarButtonVisitor;

/**
 * Records the cakes star rating; this listener never triggers the star help.
 */
class StarSelectionCakesListener implements StarButtonVisitor {
    final FoodActivity activity;

    StarSelectionCakesListener(final FoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void visit(StarButton button) {
        // Every visit overwrites the stored rating with the current star count, so only the latest
        // tap counts.
        activity.answers.setCakesRating(button.getNumSelected());
    }
}
