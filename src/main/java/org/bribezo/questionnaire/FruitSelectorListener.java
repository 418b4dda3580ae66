package org.bribezo.questionnaire;

import org.bribezo.lhc.uix.SelectorLayout;
import org.bribezo.lhc.uix.listener.SelectorLayoutVisitor;

/**
 * Stores the number of selected items in the layout as the fruit servings.
 */
class FruitSelectorListener implements SelectorLayoutVisitor {
    final FoodActivity activity;

    FruitSelectorListener(final FoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void visit(SelectorLayout layout) {
        // Each visit overwrites the servings with the current count rather than adding to it.
        activity.answers.setFruitServings(layout.getNumSelected());
    }
}
