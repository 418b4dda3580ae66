package org.bribezo.questionnaire;

import org.bribezo.lhc.uix.SelectorLayout;
import org.bribezo.lhc.uix.listener.SelectorLayoutVisitor;

/**
 * Stores the number of selected items in the layout as the snacks per day.
 */
class SelectorRecordListener implements SelectorLayoutVisitor {
    final FoodActivity activity;

    SelectorRecordListener(final FoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void visit(SelectorLayout layout) {
        activity.answers.setVegetableServings(layout.getNumSelected());
    }
}
