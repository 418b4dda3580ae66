package org.bribezo.questionnaire;

import org.bribezo.lhc.uix.StarButton;
import org.bribezo.lhc.uix.listener.StarButtonVisitor;

/**
 * One star selection sets both the sugar and the grains rating to the same value.
 */
class StarSelectionGrainsListener implements StarButtonVisitor {
    final FoodActivity activity;

    StarSelectionGrainsListener(final FoodActivity activity) {
        this.activity = activity;
    }

    /**
     * Sugar is written first, then grains; dropping either setter call breaks the rule that both
     * stay equal.
     */
    @Override
    public void visit(StarButton button) {
        activity.showStarHelpOnce();
        // Both answers receive the same count, so they stay equal whenever this listener fires.
        activity.answers.setSugarRating(button.getNumSelected());
        activity.answers.setGrainsRating(button.getNumSelected());
    }
}
