/*
 * Scores product 30 from factors 33 and 34: factor 34 is curve-mapped, summed with factor 33 at
 * equal weights of 1.0, and the sum is mapped from a 0 to 200 scale onto 0 to 100.
 */
package org.bribezo.lhc.rules;

import org.bribezo.lhc.model2.AbstractWager;
import org.bribezo.lhc.rule.CurveMapRule;
import org.bribezo.lhc.rule.FactorRule;
import org.bribezo.lhc.rule.Rule;
import org.bribezo.lhc.rule.WeightedSumScore;

public class ExerciseModel extends AbstractWager {
  public static int typeCode = 30;

  @Override
  public int getProductCode() {
    return typeCode;
  }

  public ExerciseModel() {
    Rule fitness = new FactorRule(typeCode, 33);
    Rule exercise = new FactorRule(typeCode, 34);
    // The output points stay at 100 for inputs from 100 to 200.
    exercise = new CurveMapRule(exercise, new double[] { 0, 100,200 }, new double[] { 0,100,100});
    Rule probability = new WeightedSumScore(new Rule[] { fitness, exercise }, new double[] { 1.0, 1.0 });
    probability = new CurveMapRule(probability, new double[] { 0, 200 }, new double[] { 0, 100 });
    addBet(probability);
  }
}
