package org.bribezo.questionnaire;

import org.bribezo.lhc.uix.StarButton;
import org.bribezo.lhc.uix.listener.StarButtonVisitor;

/**
 * Records the eggs star rating; the first star tap may show the star help once.
 */
class StarSelectionEggListener implements StarButtonVisitor {
    final FoodActivity activity;

    StarSelectionEggListener(final FoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void visit(StarButton button) {
        activity.showStarHelpOnce();
        activity.answers.setEggsRating(button.getNumSelected());
    }
}
