/*
 * Product 157 registers the inverse of factor 30 as its only bet and is viewed through a
 * GymAdvice.
 */
package org.bribezo.lhc.rules;

import org.bribezo.lhc.advice.Advice;
import org.bribezo.lhc.advice.GymAdvice;
import org.bribezo.lhc.model2.Product;
import org.bribezo.lhc.rule.FactorRule;
import org.bribezo.lhc.rule.InverseRule;
import org.bribezo.lhc.rule.Rule;

public class PhysicalActivityModel extends Product {
  public static int typeCode = 157;

  public PhysicalActivityModel() {
    // typeCode feeds both this factor rule and getProductCode, so changing it moves both.
    Rule exercise = new FactorRule(typeCode, 30);
    addBet(new InverseRule(exercise));
  }

  @Override
  public Advice createView() {
    return new GymAdvice(this);
  }

  @Override
  public int getProductCode() {
    return typeCode;
  }
}
