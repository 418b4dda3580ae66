package org.bribezo.questionnaire;

import org.bribezo.lhc.uix.StarButton;
import org.bribezo.lhc.uix.listener.StarButtonVisitor;

/**
 * Records the yoghurt star rating; the first star tap may show the star help once.
 */
class StarSelectionYogurtListener implements StarButtonVisitor {
    final FoodActivity activity;

    StarSelectionYogurtListener(final FoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void visit(StarButton button) {
        activity.showStarHelpOnce();
        activity.answers.setYoghurtRating(button.getNumSelected());
    }
}
