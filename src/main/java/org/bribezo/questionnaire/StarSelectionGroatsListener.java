package org.bribezo.questionnaire;

import org.bribezo.lhc.uix.StarButton;
import org.bribezo.lhc.uix.listener.StarButtonVisitor;

/**
 * Records the groats star rating; the first star tap may show the star help once.
 */
class StarSelectionGroatsListener implements StarButtonVisitor {
    final FoodActivity activity;

    StarSelectionGroatsListener(final FoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void visit(StarButton button) {
        // Runs before the rating is stored, on every visit; showing the help only once is up to
        // the activity.
        activity.showStarHelpOnce();
        activity.answers.setGroatsRating(button.getNumSelected());
    }
}
