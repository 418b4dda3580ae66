package org.bribezo.lhc.rules;

import org.bribezo.lhc.advice.Advice;
import org.bribezo.lhc.advice.MagnesiumDeficiencyAdvice;
import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.model2.Product;
import org.bribezo.lhc.rule.BlendRule;
import org.bribezo.lhc.rule.CurveMapRule;
import org.bribezo.lhc.rule.CurveRule;
import org.bribezo.lhc.rule.FactorRule;
import org.bribezo.lhc.rule.InverseRule;

/**
 * Product for code 41; the profile argument is taken but not read in this constructor.
 */
public class GlucoseRiskModel extends Product {
  public static int typeCode = 41;

  public GlucoseRiskModel(Profile profile) {
    FactorRule a1c = new FactorRule(typeCode, 97);
    FactorRule glucose = new FactorRule(typeCode, 77);
    FactorRule ravg13 = new FactorRule(typeCode, 18);
    FactorRule a1cAgeFactor = new FactorRule(typeCode, 90);
    FactorRule age = new FactorRule(typeCode, 23);
    FactorRule discordance = new FactorRule(typeCode, 9);
    FactorRule gtt = new FactorRule(typeCode, 115);
    FactorRule sleep = new FactorRule(typeCode, 7);
    FactorRule energyIntake = new FactorRule(typeCode, 6);
    FactorRule screening = new FactorRule(typeCode, 46);
    InverseRule excessEnergy = new InverseRule(new FactorRule(typeCode, 37));
    FactorRule medicationFactor = new FactorRule(typeCode, 16);
    new FactorRule(typeCode, 15);

    // First link of the weighting chain, with three points and 20 mapping to weight 0.98.
    CurveRule weights11 = new CurveRule(a1c, glucose, new double[] { 0, 20, 100 },
        new double[] { 1.0, 0.98, 0.7 });
    // Each next CurveRule wraps the one before it, so the order of the weights lines decides how
    // they nest.
    CurveRule weights10 = new CurveRule(weights11, ravg13, new double[] { 0, 100 }, new double[] { 1.0, 0.8 });
    // Only the age-factor link scales down to 0.95 at 100.
    CurveRule weights4 = new CurveRule(weights10, a1cAgeFactor, new double[] { 0, 100 }, new double[] { 1.0, 0.95 });
    CurveRule weights8 = new CurveRule(weights4, age, new double[] { 0, 100 }, new double[] { 1.0, 0.8 });
    CurveRule weights5 = new CurveRule(weights8, discordance, new double[] { 0, 100 }, new double[] { 1.0, 0.9 });
    CurveRule weights7 = new CurveRule(weights5, gtt, new double[] { 0, 100 }, new double[] { 1.0, 0.9 });
    CurveRule weights2 = new CurveRule(weights7, sleep, new double[] { 0, 100 }, new double[] { 1.0, 0.8 });
    CurveRule weights6 = new CurveRule(weights2, energyIntake, new double[] { 0, 100 }, new double[] { 1.0, 0.9 });
    CurveRule weights1 = new CurveRule(weights6, screening, new double[] { 0, 100 }, new double[] { 1.0, 0.9 });

    // 60 maps to 100 and 100 maps to 0, so a higher chained value lowers the score.
    CurveMapRule weights = new CurveMapRule(weights1, new double[] { 60, 100 }, new double[] { 100, 0.0 });

    // Blends with the inverted factor 37, then with factor 16; both use the same argument of 10.
    BlendRule residualScoreOrTotalRisk = new BlendRule(weights, excessEnergy, 10);
    BlendRule modifiedScore = new BlendRule(residualScoreOrTotalRisk, medicationFactor, 10);

    addBet(modifiedScore);
  }

  @Override
  public Advice createView() {
    return new MagnesiumDeficiencyAdvice(this);
  }

  @Override
  public int getProductCode() {
    return typeCode;
  }
}
