/*
 * On each visit from the cheese star button, the food activity may show its star help once. The
 * selected star count is then stored as the cheese rating.
 */
package org.bribezo.questionnaire;

import org.bribezo.lhc.uix.StarButton;
import org.bribezo.lhc.uix.listener.StarButtonVisitor;

class StarSelectionCheeseListener implements StarButtonVisitor {
    final FoodActivity activity;

    StarSelectionCheeseListener(final FoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void visit(StarButton button) {
        activity.showStarHelpOnce();
        activity.answers.setCheeseRating(button.getNumSelected());
    }
}
