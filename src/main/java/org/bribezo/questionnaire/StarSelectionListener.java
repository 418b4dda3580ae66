package org.bribezo.questionnaire;

import org.bribezo.lhc.uix.StarButton;
import org.bribezo.lhc.uix.listener.StarButtonVisitor;

/**
 * Records the fruit star rating; the first star tap may show the star help once.
 */
class StarSelectionListener implements StarButtonVisitor {
    final FoodActivity activity;

    StarSelectionListener(final FoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void visit(StarButton button) {
        activity.showStarHelpOnce();
        activity.answers.setRiceRating(button.getNumSelected());
    }
}
