package org.bribezo.lhc.rules;

import org.bribezo.lhc.advice.Advice;
import org.bribezo.lhc.advice.SaturatedFatAdvice;
import org.bribezo.lhc.model2.Product;
import org.bribezo.lhc.rule.BlendRule;
import org.bribezo.lhc.rule.CurveRule;
import org.bribezo.lhc.rule.FactorRule;
import org.bribezo.lhc.rule.Rule;

/**
 * Product for code 167 that blends three factors into factor 153, then scales the result by a
 * factor 87 curve.
 */
public class SaturatedFatModel extends Product {
  /**
   * Public and mutable; the constructor copies its value into each FactorRule, so later changes
   * alter getProductCode but not rules already built.
   */
  public static int typeCode = 167;

  public SaturatedFatModel() {
    Rule factor153 = new FactorRule(typeCode, 153);
    Rule factor87 = new FactorRule(typeCode, 87);
    Rule factor28 = new FactorRule(typeCode, 28);
    Rule factor27 = new FactorRule(typeCode, 27);
    Rule factor52 = new FactorRule(typeCode, 52);
    
    // The blends nest left to right: factor 153 with 27, then 52, then 28.
    Rule concern = new BlendRule(factor153,factor27, 10);
    // TransFatItem folds factors 27, 52 and 28 in this same order onto factor 67.
    concern = new BlendRule(concern,factor52, 10);
    concern = new BlendRule(concern,factor28, 10);
    // Factor 87 weights run from 0.6 at 0 to 1.7 at 100, so the result can exceed the blended
    // value.
    addBet(new CurveRule(concern,factor87, new double[]{0,1.0,20.0,100.0}, new double[]{0.6,1.0,1.2,1.7}));
  }
  @Override
  public Advice createView() {
    return new SaturatedFatAdvice(this);
  }

  @Override
  public int getProductCode() {
    return typeCode;
  }

}
