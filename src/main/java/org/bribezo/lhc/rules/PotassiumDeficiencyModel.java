/*
 * Builds one rule tree for product code 44 in the constructor and registers it with addBet: factor
 * 118 runs through seven chained curve rules, a curve map, then blends with inverted factor 37 and
 * with factor 16. getProductCode returns the same static code each FactorRule here is built with.
 */
package org.bribezo.lhc.rules;

import org.bribezo.lhc.advice.Advice;
import org.bribezo.lhc.advice.PotassiumAdvice;
import org.bribezo.lhc.model2.Product;
import org.bribezo.lhc.rule.BlendRule;
import org.bribezo.lhc.rule.CurveMapRule;
import org.bribezo.lhc.rule.CurveRule;
import org.bribezo.lhc.rule.FactorRule;
import org.bribezo.lhc.rule.InverseRule;

public class PotassiumDeficiencyModel extends Product {
  public static int typeCode = 44;

  public PotassiumDeficiencyModel() {
    FactorRule factor118 = new FactorRule(typeCode, 118);
    FactorRule factor47 = new FactorRule(typeCode, 47);
    FactorRule factor77 = new FactorRule(typeCode, 77);
    FactorRule factor18 = new FactorRule(typeCode, 18);
    FactorRule factor23 = new FactorRule(typeCode, 23);
    FactorRule factor7 = new FactorRule(typeCode, 7);
    FactorRule factor6 = new FactorRule(typeCode, 6);
    FactorRule factor46 = new FactorRule(typeCode, 46);
    InverseRule inverted37 = new InverseRule(new FactorRule(typeCode, 37));
    FactorRule factor16 = new FactorRule(typeCode, 16);
    new FactorRule(typeCode, 15);

    // Weights pair with points by index: 0 with 1.0, 20 with 0.98, 100 with 0.7.
    double[] points = new double[] { 0, 20, 100 };
    double[] weights = new double[] { 1.0, 0.98, 0.7 };

    CurveRule adjusted77 = new CurveRule(factor118, factor77, points, weights);
    // Each curve takes the previous rule as its base, so this chain nests in the order 77, 18, 47,
    // 23, 7, 6, 46.
    CurveRule adjusted18 = new CurveRule(adjusted77, factor18, new double[] { 0, 100 }, new double[] { 1, 0.8 });
    CurveRule adjusted47 = new CurveRule(adjusted18, factor47, new double[] { 0, 100 }, new double[] { 1, 0.8 });
    CurveRule adjusted23 = new CurveRule(adjusted47, factor23, new double[] { 0, 100 }, new double[] { 1, 0.8 });
    CurveRule adjusted7 = new CurveRule(adjusted23, factor7, new double[] { 0, 100 }, new double[] { 1, 0.8 });
    CurveRule adjusted6 = new CurveRule(adjusted7, factor6, new double[] { 0, 100 }, new double[] { 1, 0.9 });
    CurveRule adjusted46 = new CurveRule(adjusted6, factor46, new double[] { 0, 100 }, new double[] { 1, 0.9 });
    // Input 60 pairs with 100 and input 100 with 0, so the map runs downward.
    CurveMapRule mapped = new CurveMapRule(adjusted46, new double[] { 60, 100 },
        new double[] { 100, 0 });

    // Factor 37 enters inverted; factor 16 in the outer blend does not.
    BlendRule blend = new BlendRule(mapped, inverted37, 10);

    addBet(new BlendRule(blend, factor16, 10));
  }

  @Override
  public Advice createView() {
    return new PotassiumAdvice(this);
  }

  @Override
  public int getProductCode() {
    return typeCode;
  }
}
