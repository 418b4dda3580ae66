package org.bribezo.lhc.rules;

import org.bribezo.lhc.model2.AbstractWager;
import org.bribezo.lhc.rule.FactorRule;
import org.bribezo.lhc.rule.ScaledProductRule;
import org.bribezo.lhc.rule.Rule;

/**
 * Wager for product code 133 with a single bet built from two factors.
 */
public class BloodPressureModel extends AbstractWager {
  /** The _type code. */
  public static int typeCode = 133;

  @Override
  public int getProductCode() {
    return typeCode;
  }

  public BloodPressureModel() {
    Rule systolic = new FactorRule(typeCode, 105);
    Rule diastolic = new FactorRule(typeCode, 64);
    // Combines systolic and diastolic as a scaled product, so the order of the array entries does
    // not change the result.
    Rule option1 = new ScaledProductRule(new Rule[] { systolic, diastolic });
    addBet(option1);
  }
}
