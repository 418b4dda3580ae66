package org.bribezo.questionnaire;

import org.bribezo.lhc.uix.StarButton;
import org.bribezo.lhc.uix.listener.StarButtonVisitor;

/**
 * Records the pastries star rating, and unlike most ratings never triggers the star help.
 */
class StarSelectionLegumeListener implements StarButtonVisitor {
    final FoodActivity activity;

    StarSelectionLegumeListener(final FoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void visit(StarButton button) {
        activity.answers.setPastriesRating(button.getNumSelected());
    }
}
