package org.bribezo.questionnaire;

import org.bribezo.lhc.uix.StarButton;
import org.bribezo.lhc.uix.listener.StarButtonVisitor;

/**
 * Records the bread star rating; the first star tap may show the star help once.
 */
class StarSelectionWhiteBreadListener implements StarButtonVisitor {
    final FoodActivity activity;

    StarSelectionWhiteBreadListener(final FoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void visit(StarButton button) {
        activity.showStarHelpOnce();
        activity.answers.setBreadRating(button.getNumSelected());
    }
}
