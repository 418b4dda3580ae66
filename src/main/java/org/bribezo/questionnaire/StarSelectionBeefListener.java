package org.bribezo.questionnaire;

import org.bribezo.lhc.uix.StarButton;
import org.bribezo.lhc.uix.listener.StarButtonVisitor;

/**
 * Records the beef star rating; the first star tap may show the star help once.
 */
class StarSelectionBeefListener implements StarButtonVisitor {
    final FoodActivity activity;

    StarSelectionBeefListener(final FoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void visit(StarButton button) {
        // Runs before the rating is stored, on every visit; showing the help only once is up to
        // the activity.
        activity.showStarHelpOnce();
        activity.answers.setBeefRating(button.getNumSelected());
    }
}
