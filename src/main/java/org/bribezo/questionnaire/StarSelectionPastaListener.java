/*
 * On each visit from the pasta star button, the food activity may show its star help once. The
 * selected star count is then stored as the pasta rating.
 */
package org.bribezo.questionnaire;

import org.bribezo.lhc.uix.StarButton;
import org.bribezo.lhc.uix.listener.StarButtonVisitor;

class StarSelectionPastaListener implements StarButtonVisitor {
    final FoodActivity activity;

    StarSelectionPastaListener(final FoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void visit(StarButton button) {
        activity.showStarHelpOnce();
        activity.answers.setPastaRating(button.getNumSelected());
    }
}
