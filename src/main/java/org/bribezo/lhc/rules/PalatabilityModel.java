/*
 * Product 148 takes the larger of factors 54 and 74 and the larger of factors 52 and 28, averages
 * the two maxima with equal weights, and maps the average through a five-point curve before
 * registering it.
 */
package org.bribezo.lhc.rules;

import org.bribezo.lhc.advice.Advice;
import org.bribezo.lhc.advice.PalatabilityAdvice;
import org.bribezo.lhc.model2.Product;
import org.bribezo.lhc.rule.AverageRule;
import org.bribezo.lhc.rule.CurveMapRule;
import org.bribezo.lhc.rule.FactorRule;
import org.bribezo.lhc.rule.MaxRule;
import org.bribezo.lhc.rule.Rule;

public class PalatabilityModel extends Product {
  @Override
  public Advice createView() {
    return new PalatabilityAdvice(this);
  }

  @Override
  public int getProductCode() {
    return 148;
  }

  public PalatabilityModel() {
    new FactorRule(148, 53);
    Rule factor52 = new FactorRule(148, 52);
    Rule factor28 = new FactorRule(148, 28);
    Rule factor54 = new FactorRule(148, 54);
    Rule factor74 = new FactorRule(148, 74);

    Rule max54And74 = new MaxRule(new Rule[] { factor54, factor74 });
    Rule max52And28 = new MaxRule(new Rule[] { factor52, factor28 });
    Rule average = new AverageRule(new Rule[] { max54And74, max52And28 }, new double[] { 2, 2 });

      double[] thresholds = new double[] { 0,30, 60, 80, 100 };
    // Thresholds 0, 30, 60, 80 and 100 pair with outputs 0, 20, 80, 90 and 100, so an average of
    // 60 pairs with 80, and the largest rise, 60, sits over inputs 30 to 60.
    CurveMapRule adjusted = new CurveMapRule(average, thresholds, new double[] { 0,20,80,90,100 });

    addBet(adjusted);
  }
}
