/*
 * Stores the potato star count in the answers whenever the star button reports a selection.
 */
package org.bribezo.questionnaire;

import org.bribezo.lhc.uix.StarButton;
import org.bribezo.lhc.uix.listener.StarButtonVisitor;

class StarSelectionPotatoesListener implements StarButtonVisitor {
    final FoodActivity activity;
    StarSelectionPotatoesListener(FoodActivity foodActivity) {
        this.activity = foodActivity;
    }
    @Override
    public void visit(StarButton starButton) {
        // Runs on every visit, before the rating is stored; the activity decides whether help
        // appears.
        activity.showStarHelpOnce();
        //store the number of selected stars
        activity.answers.setPotatoesRating(starButton.getNumSelected());
    }
}
