package org.bribezo.questionnaire;

import org.bribezo.lhc.uix.StarButton;
import org.bribezo.lhc.uix.listener.StarButtonVisitor;

/**
 * Records the milk desserts star rating; this listener never triggers the star help.
 */
class StarSelectionMilkDessertsListener implements StarButtonVisitor {
    final FoodActivity activity;

    StarSelectionMilkDessertsListener(final FoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void visit(StarButton button) {
        // Every visit overwrites the stored rating with the current star count, so only the latest
        // tap counts.
        activity.answers.setMilkDessertsRating(button.getNumSelected());
    }
}
