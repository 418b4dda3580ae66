/*
 * Builds product 63's bet in stages: factors 107, 12 and 23 are summed, the sum is curve-mapped
 * onto 0 to 100, capped against factor 105 by a MinRule, and the result is handed to a
 * ConditionalRule together with the inverse of factor 64. createView supplies a LactoseAdvice.
 */
package org.bribezo.lhc.rules;

import org.bribezo.lhc.advice.Advice;
import org.bribezo.lhc.advice.LactoseAdvice;
import org.bribezo.lhc.model2.Product;
import org.bribezo.lhc.rule.ConditionalRule;
import org.bribezo.lhc.rule.CurveMapRule;
import org.bribezo.lhc.rule.FactorRule;
import org.bribezo.lhc.rule.InverseRule;
import org.bribezo.lhc.rule.MinRule;
import org.bribezo.lhc.rule.Rule;
import org.bribezo.lhc.rule.WeightedSumScore;

public class LactoseIntoleranceModel extends Product {
  public static int typeCode = 63;

  public LactoseIntoleranceModel() {
    Rule factor107 = new FactorRule(typeCode, 107);
    Rule factor12 = new FactorRule(typeCode, 12);
    Rule factor23 = new FactorRule(typeCode, 23);
    Rule factor105 = new FactorRule(typeCode, 105);
    Rule factor64 = new FactorRule(typeCode, 64);
    // All three weights are 1.0, so factors 107, 12 and 23 count equally in the sum.
    Rule probability = new WeightedSumScore(new Rule[] { factor107, factor12, factor23 }, new double[] { 1.0, 1.0,
        1.0 });
    // Input points 0, 120, 200 and 300 pair with outputs 0, 50, 70 and 100, so a sum of 120 from
    // the three factors pairs with 50.
    probability = new CurveMapRule(probability, new double[] { 0, 120, 200, 300 }, new double[] { 0, 50, 70,
        100 });
    probability = new MinRule(probability, factor105);
    Rule inverted64 = new InverseRule(factor64);
    addBet(new ConditionalRule(probability, new Rule[] { inverted64 }));
  }

  @Override
  public int getProductCode() {
    return typeCode;
  }

  @Override
  public Advice createView() {
    return new LactoseAdvice(this);
  }
}
