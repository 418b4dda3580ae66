/*
 * On each visit from the fish star button, the food activity may show its star help once. The
 * selected star count is then stored as the fish rating.
 */
package org.bribezo.questionnaire;

import org.bribezo.lhc.uix.StarButton;
import org.bribezo.lhc.uix.listener.StarButtonVisitor;

class StarSelectionFishListener implements StarButtonVisitor {
    final FoodActivity activity;

    StarSelectionFishListener(final FoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void visit(StarButton button) {
        activity.showStarHelpOnce();
        activity.answers.setFishRating(button.getNumSelected());
    }
}
