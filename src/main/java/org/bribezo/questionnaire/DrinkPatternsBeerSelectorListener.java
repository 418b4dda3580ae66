/*
 * Stores how many items are selected in a visited selector layout as the beer count answer.
 */
package org.bribezo.questionnaire;

import org.bribezo.lhc.uix.SelectorLayout;
import org.bribezo.lhc.uix.listener.SelectorLayoutVisitor;

class DrinkPatternsBeerSelectorListener implements SelectorLayoutVisitor {

  final DrinkPatternsActivity activity;

  DrinkPatternsBeerSelectorListener(DrinkPatternsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void visit(SelectorLayout sl) {
    // Only the count is kept, not which items were picked.
    this.activity.answers.setBeerCount(sl.getNumSelected());
  }
}
