package org.bribezo.questionnaire;

import org.bribezo.lhc.uix.StarButton;
import org.bribezo.lhc.uix.listener.StarButtonVisitor;

/**
 * Records the pork star rating; the first star tap may show the star help once.
 */
class StarSelectionPorkListener implements StarButtonVisitor {
    final FoodActivity activity;

    StarSelectionPorkListener(final FoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void visit(StarButton button) {
        // Runs before the rating is stored, on every visit; showing the help only once is up to
        // the activity.
        activity.showStarHelpOnce();
        activity.answers.setPorkRating(button.getNumSelected());
    }
}
