package org.bribezo.questionnaire;

import org.bribezo.lhc.uix.StarButton;
import org.bribezo.lhc.uix.listener.StarButtonVisitor;

/**
 * Records the mutton star rating; the first star tap may show the star help once.
 */
class StarSelectionAlcoholListener implements StarButtonVisitor {
    final FoodActivity activity;

    StarSelectionAlcoholListener(final FoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void visit(StarButton button) {
        activity.showStarHelpOnce();
        activity.answers.setMuttonRating(button.getNumSelected());
    }
}
