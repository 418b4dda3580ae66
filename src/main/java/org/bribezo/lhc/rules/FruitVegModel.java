/*
 * Registers one RmsRule over factors 28 and 52 for product 53; the factor rules use the literal
 * 53, which must stay equal to getProductCode.
 */
package org.bribezo.lhc.rules;

import org.bribezo.lhc.model2.AbstractWager;
import org.bribezo.lhc.rule.FactorRule;
import org.bribezo.lhc.rule.RmsRule;
import org.bribezo.lhc.rule.Rule;

public class FruitVegModel extends AbstractWager {
  @Override
  public int getProductCode() {
    return 53;
  }

  public FruitVegModel() {
    Rule excessCalories = new FactorRule(53, 28);
    Rule calpep = new FactorRule(53, 52);
    addBet(new RmsRule(new Rule[] { excessCalories, calpep }));
  }
}
