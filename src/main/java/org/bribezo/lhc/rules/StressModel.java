package org.bribezo.lhc.rules;

import org.bribezo.lhc.advice.Advice;
import org.bribezo.lhc.advice.PalatabilityAdvice;
import org.bribezo.lhc.model2.Product;
import org.bribezo.lhc.rule.AverageRule;
import org.bribezo.lhc.rule.CurveMapRule;
import org.bribezo.lhc.rule.FactorRule;
import org.bribezo.lhc.rule.MaxRule;
import org.bribezo.lhc.rule.Rule;

/**
 * Product with the fixed code 148 built from two maxima that are then averaged.
 */
public class StressModel extends Product {
  @Override
  public Advice createView() {
    return new PalatabilityAdvice(this);
  }

  @Override
  public int getProductCode() {
    return 148;
  }

  public StressModel() {
    new FactorRule(148, 53);
    Rule depression = new FactorRule(148, 52);
    Rule stressed = new FactorRule(148, 28);
    Rule sad = new FactorRule(148, 54);
    Rule smoking = new FactorRule(148, 74);

    Rule becquerel = new MaxRule(new Rule[] { sad, smoking });
    Rule sievert = new MaxRule(new Rule[] { depression, stressed });
    // Both weights are 2, so the two maxima count equally.
    Rule friedman = new AverageRule(new Rule[] { becquerel, sievert }, new double[] { 2, 2 });

      // Thresholds pair by index with the outputs; for example 30 maps to 20 and 60 maps to 80.
      double[] thresholds = new double[] { 0,30, 60, 80, 100 };
    CurveMapRule adjusted = new CurveMapRule(friedman, thresholds, new double[] { 0,20,80,90,100 });

    addBet(adjusted);
  }
}
