package org.bribezo.lhc.rules;

import org.bribezo.lhc.advice.Advice;
import org.bribezo.lhc.advice.SleepAdvice;
import org.bribezo.lhc.model2.Product;
import org.bribezo.lhc.rule.FactorRule;
import org.bribezo.lhc.rule.InverseRule;

/**
 * Product for code 40 whose single rule inverts factor 37.
 */
public class SleepHygieneModel extends Product {
  /**
   * Public and mutable; FactorRule gets its int value in the constructor, so changing it later
   * only affects getProductCode.
   */
  public static int typeCode = 40;

  public SleepHygieneModel() {
    FactorRule heartAge = new FactorRule(typeCode, 37);
    // The HeartAgeModel factor is inverted, so a higher factor value lowers the rule value.
    addBet(new InverseRule(heartAge));
  }

  @Override
  public Advice createView() {
    return new SleepAdvice(this);
  }

  @Override
  public int getProductCode() {
    return typeCode;
  }
}
