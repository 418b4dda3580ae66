/*
 * On each visit from the rice star button, the food activity may show its star help once. The
 * selected star count is then stored as the rice rating.
 */
package org.bribezo.questionnaire;

import org.bribezo.lhc.uix.StarButton;
import org.bribezo.lhc.uix.listener.StarButtonVisitor;

class StarSelectionRiceListener implements StarButtonVisitor {
    final FoodActivity activity;

    StarSelectionRiceListener(final FoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void visit(StarButton button) {
        activity.showStarHelpOnce();
        activity.answers.setRiceRating(button.getNumSelected());
    }
}
