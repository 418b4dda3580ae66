package org.bribezo.questionnaire;

import org.bribezo.lhc.uix.StarButton;
import org.bribezo.lhc.uix.listener.StarButtonVisitor;

/**
 * Records the brown rice star rating; the first star tap may show the star help once.
 */
class StarSelectionBrownRiceListener implements StarButtonVisitor {
    final FoodActivity activity;

    StarSelectionBrownRiceListener(final FoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void visit(StarButton button) {
        // Runs before the rating is stored, on every visit; showing the help only once is up to
        // the activity.
        activity.showStarHelpOnce();
        activity.answers.setBrownRiceRating(button.getNumSelected());
    }
}
