package org.bribezo.questionnaire;

import org.bribezo.lhc.uix.StarButton;
import org.bribezo.lhc.uix.listener.StarButtonVisitor;

/**
 * Records the nuts star rating; the first star tap may show the star help once.
 */
class StarSelectionNutsListener implements StarButtonVisitor {
    final FoodActivity activity;

    StarSelectionNutsListener(final FoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void visit(StarButton button) {
        // Shares setNutsRating with StarSelectionDessertNutsListener, so whichever of the two
        // fires last wins the stored rating.
        activity.showStarHelpOnce();
        activity.answers.setNutsRating(button.getNumSelected());
    }
}
