/*
 * Builds product 37 from factors 36, 38 and 39: factor 36 is inverted, averaged with the other two
 * under weights 4, 2 and 2, and the average is inverted again to form the bet.
 */
package org.bribezo.lhc.rules;

import org.bribezo.lhc.model2.AbstractWager;
import org.bribezo.lhc.rule.AverageRule;
import org.bribezo.lhc.rule.FactorRule;
import org.bribezo.lhc.rule.InverseRule;
import org.bribezo.lhc.rule.Rule;

public class HeartAgeModel extends AbstractWager {
  /** The _type code. */
  public static int typeCode = 37;

  @Override
  public int getProductCode() {
    return typeCode;
  }

  public HeartAgeModel() {
    Rule restingRate = new FactorRule(typeCode, 36);
    Rule activeHours = new FactorRule(typeCode, 38);
    Rule moderate = new FactorRule(typeCode, 39);
    Rule notSitting = new InverseRule(restingRate);
    // Weight 4 gives the inverted factor 36 as much weight as factors 38 and 39 together.
    Rule exercise = new AverageRule(new Rule[]{notSitting, activeHours, moderate}, new double[]{4, 2.0,2.0});
    Rule option1 = new InverseRule(exercise);
    addBet(option1);
  }
}
