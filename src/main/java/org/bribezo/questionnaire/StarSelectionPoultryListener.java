/*
 * On each visit from the poultry star button, the food activity may show its star help once. The
 * selected star count is then stored as the poultry rating.
 */
package org.bribezo.questionnaire;

import org.bribezo.lhc.uix.StarButton;
import org.bribezo.lhc.uix.listener.StarButtonVisitor;

class StarSelectionPoultryListener implements StarButtonVisitor {
    final FoodActivity activity;

    StarSelectionPoultryListener(final FoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void visit(StarButton button) {
        activity.showStarHelpOnce();
        activity.answers.setPoultryRating(button.getNumSelected());
    }
}
