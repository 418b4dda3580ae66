/*
 * Product 170 uses factor 41 as its only bet, with no mapping or inversion, and shows it through a
 * MagnesiumAdvice.
 */
package org.bribezo.lhc.rules;

import org.bribezo.lhc.advice.Advice;
import org.bribezo.lhc.advice.MagnesiumAdvice;
import org.bribezo.lhc.model2.Product;
import org.bribezo.lhc.rule.FactorRule;
import org.bribezo.lhc.rule.Rule;

public class MagnesiumFormsModel extends Product {
  public static int typeCode = 170;

  public MagnesiumFormsModel() {
    // typeCode feeds both this factor rule and getProductCode, so changing it moves both.
    Rule magnesiumDeficiency = new FactorRule(typeCode, 41);
    addBet(magnesiumDeficiency);
  }

  @Override
  public Advice createView() {
    return new MagnesiumAdvice(this);
  }

  @Override
  public int getProductCode() {
    return typeCode;
  }
}
