package org.bribezo.questionnaire;

import org.bribezo.lhc.uix.StarButton;
import org.bribezo.lhc.uix.listener.StarButtonVisitor;

/**
 * Sets the same nuts rating as the nuts listener but never triggers the star help.
 */
class StarSelectionDessertNutsListener implements StarButtonVisitor {
    final FoodActivity activity;

    StarSelectionDessertNutsListener(final FoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void visit(StarButton button) {
        // Shares setNutsRating with the nuts listener, so whichever of the two fires last decides
        // the stored rating.
        activity.answers.setNutsRating(button.getNumSelected());
    }
}
