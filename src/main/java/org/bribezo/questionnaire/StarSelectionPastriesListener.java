package org.bribezo.questionnaire;

import org.bribezo.lhc.uix.StarButton;
import org.bribezo.lhc.uix.listener.StarButtonVisitor;

/**
 * Records the pastries star rating, and unlike most ratings never triggers the star help.
 */
class StarSelectionPastriesListener implements StarButtonVisitor {
    final FoodActivity activity;

    StarSelectionPastriesListener(final FoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void visit(StarButton button) {
        // Every visit overwrites the stored rating with the current star count, so only the latest
        // tap counts.
        activity.answers.setPastriesRating(button.getNumSelected());
    }
}
