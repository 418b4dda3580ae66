package org.bribezo.questionnaire;

import org.bribezo.lhc.uix.StarButton;
import org.bribezo.lhc.uix.listener.StarButtonVisitor;

/**
 * Records the sweets star rating without triggering the star help dialog.
 */
class StarSelectionSweetsListener implements StarButtonVisitor {
    final FoodActivity activity;

    StarSelectionSweetsListener(final FoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void visit(StarButton button) {
        activity.answers.setSweetsRating(button.getNumSelected());
    }
}
