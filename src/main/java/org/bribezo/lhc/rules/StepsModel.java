/*
 * Product 60 combines factors 36, 38 and 39 the same way HeartAgeModel does: factor 36 inverted,
 * averaged under weights 4, 2 and 2, then inverted again.
 */
package org.bribezo.lhc.rules;

import org.bribezo.lhc.model2.AbstractWager;
import org.bribezo.lhc.rule.AverageRule;
import org.bribezo.lhc.rule.FactorRule;
import org.bribezo.lhc.rule.InverseRule;
import org.bribezo.lhc.rule.Rule;

public class StepsModel extends AbstractWager {
  public static int typeCode = 60;

  @Override
  public int getProductCode() {
    return typeCode;
  }

  public StepsModel() {
    // Only the product code differs from HeartAgeModel, because the factor ids 36, 38 and 39 are
    // the same.
    Rule steps =  new FactorRule(typeCode, 36);
    Rule walking = new FactorRule(typeCode, 38);
    Rule moderate = new FactorRule(typeCode, 39);
    Rule notSitting = new InverseRule(steps);
    Rule activeHours = new AverageRule(new Rule[]{notSitting, walking, moderate}, new double[]{4, 2.0,2.0});
    Rule fidgeting = new InverseRule(activeHours);
    addBet(fidgeting);
  }
}
