package org.bribezo.lhc.rules;

import org.bribezo.lhc.advice.Advice;
import org.bribezo.lhc.advice.SaturatedFatAdvice;
import org.bribezo.lhc.model2.Product;
import org.bribezo.lhc.rule.BlendRule;
import org.bribezo.lhc.rule.CurveRule;
import org.bribezo.lhc.rule.FactorRule;
import org.bribezo.lhc.rule.Rule;

/**
 * Product for code 167 that blends three factors, then scales the result by a knowledge curve.
 */
public class TobaccoExposureModel extends Product {
  public static int typeCode = 167;

  public TobaccoExposureModel() {
    Rule score = new FactorRule(typeCode, 153);
    Rule knowledge = new FactorRule(typeCode, 87);
    Rule tobaccoScore = new FactorRule(typeCode, 28);
    Rule alcohol = new FactorRule(typeCode, 27);
    Rule sex = new FactorRule(typeCode, 52);
    
    // The blends nest left to right: score with alcohol, then sex, then tobacco.
    Rule concern = new BlendRule(score,alcohol, 10);
    concern = new BlendRule(concern,sex, 10);
    concern = new BlendRule(concern,tobaccoScore, 10);
    // Knowledge weights run from 0.6 at 0 to 1.7 at 100, so the result can exceed the blended
    // value.
    addBet(new CurveRule(concern,knowledge, new double[]{0,1.0,20.0,100.0}, new double[]{0.6,1.0,1.2,1.7}));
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
