package org.bribezo.questionnaire;

import org.bribezo.lhc.uix.StarButton;
import org.bribezo.lhc.uix.listener.StarButtonVisitor;

/**
 * Records the hard cheese star rating; the first star tap may show the star help once.
 */
class StarSelectionHardCheeseListener implements StarButtonVisitor {
    final FoodActivity activity;

    StarSelectionHardCheeseListener(final FoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void visit(StarButton button) {
        // Runs before the rating is stored, on every visit, and showing the help only once is up
        // to the activity.
        activity.showStarHelpOnce();
        activity.answers.setHardCheeseRating(button.getNumSelected());
    }
}
