package org.bribezo.questionnaire;

import org.bribezo.lhc.uix.SelectorLayout;
import org.bribezo.lhc.uix.listener.SelectorLayoutVisitor;

/**
 * Stores the number of selected items in the layout as the vegetable servings.
 */
class VegetablesSelectorListener implements SelectorLayoutVisitor {
    final FoodActivity activity;

    VegetablesSelectorListener(final FoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void visit(SelectorLayout layout) {
        // Each visit overwrites the servings with the current count; which items are picked is not
        // kept.
        activity.answers.setVegetableServings(layout.getNumSelected());
    }
}
