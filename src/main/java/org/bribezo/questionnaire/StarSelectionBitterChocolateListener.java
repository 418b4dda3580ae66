package org.bribezo.questionnaire;

import org.bribezo.lhc.uix.StarButton;
import org.bribezo.lhc.uix.listener.StarButtonVisitor;

/**
 * Records the bitter chocolate star rating without triggering the star help dialog.
 */
class StarSelectionBitterChocolateListener implements StarButtonVisitor {
    final FoodActivity activity;

    StarSelectionBitterChocolateListener(final FoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void visit(StarButton button) {
        // Every visit overwrites the stored rating with the current star count, so only the latest
        // tap counts.
        activity.answers.setBitterChocolateRating(button.getNumSelected());
    }
}
