package org.bribezo.questionnaire;

import org.bribezo.lhc.uix.StarButton;
import org.bribezo.lhc.uix.listener.StarButtonVisitor;

/**
 * Records the chocolate star rating; this listener never triggers the star help.
 */
class StarSelectionChocolateListener implements StarButtonVisitor {
    final FoodActivity activity;

    StarSelectionChocolateListener(final FoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void visit(StarButton button) {
        // Every visit overwrites the stored rating with the current star count, so only the latest
        // tap counts.
        activity.answers.setChocolateRating(button.getNumSelected());
    }
}
