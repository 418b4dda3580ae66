/*
 * Product 139's bet starts from a constant derived from the profile's sleep level, then three
 * CurveRules adjust it in turn by factors 16, 19 and 137. The sleep level is read once here as a
 * double, so later changes to the profile do not reach the constant.
 */
package org.bribezo.lhc.rules;

import org.bribezo.lhc.advice.Advice;
import org.bribezo.lhc.advice.SleepLengthAdvice;
import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.model2.Product;
import org.bribezo.lhc.rule.ConstantRule;
import org.bribezo.lhc.rule.CurveRule;
import org.bribezo.lhc.rule.FactorRule;
import org.bribezo.lhc.rule.Rule;
import org.bribezo.lhc.util.MathUtil;

public class SleepRiskModel extends Product {
  public static int typeCode = 139;

  public SleepRiskModel(Profile profile) {
    double hours = profile.getSleepLevel();
    // The table pairs level 0 with 70, level 1 with 50, and levels 2 through 5 with 0.
    double sleepHours = MathUtil.interpolateTable(hours, new double[] { 0, 1, 2, 3, 4, 5 }, new double[] { 70, 50,
        0, 0, 0, 0 });

    FactorRule ratio = new FactorRule(typeCode, 16);
    FactorRule late = new FactorRule(typeCode, 19);
    FactorRule below = new FactorRule(typeCode, 137);
    Rule peak = new ConstantRule("Sleep length",sleepHours);
    peak = new CurveRule(peak, ratio, new double[] { 0, 100 }, new double[] { 1.0, 1.3 });
    peak = new CurveRule(peak, late, new double[] { 0, 100 }, new double[] { 1.0, 1.3 });
    peak = new CurveRule(peak, below, new double[] { 0, 100 }, new double[] { 1.0, 1.1 });

    Rule risk = peak;

    addBet(risk);
  }

  @Override
  public Advice createView() {
    return new SleepLengthAdvice(this);
  }

  @Override
  public int getProductCode() {
    return typeCode;
  }

}
