/*
 * Builds product type 41 as one composite rule: ten factor rules are folded into a nested
 * CurveRule chain that starts from factor 97, the chain is passed through a CurveMapRule, and the
 * result is blended first with an inverted factor 37 and then with factor 16. Only the final blend
 * is registered, so every earlier rule reaches the product through this nesting. The matching view
 * is a MagnesiumDeficiencyAdvice built from this model.
 */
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

public class MagnesiumDeficiencyModel extends Product {
  /**
   * getProductCode returns this code, and every FactorRule here is built with it.
   */
  public static int typeCode = 41;

  public MagnesiumDeficiencyModel(Profile profile) {
    FactorRule factor97 = new FactorRule(typeCode, 97);
    FactorRule factor77 = new FactorRule(typeCode, 77);
    FactorRule factor18 = new FactorRule(typeCode, 18);
    FactorRule factor90 = new FactorRule(typeCode, 90);
    FactorRule factor23 = new FactorRule(typeCode, 23);
    FactorRule factor9 = new FactorRule(typeCode, 9);
    FactorRule factor115 = new FactorRule(typeCode, 115);
    FactorRule factor7 = new FactorRule(typeCode, 7);
    FactorRule factor6 = new FactorRule(typeCode, 6);
    FactorRule factor46 = new FactorRule(typeCode, 46);
    // The inversion is applied before blending, so factor 37 enters the blend already inverted.
    InverseRule inverted37 = new InverseRule(new FactorRule(typeCode, 37));
    FactorRule factor16 = new FactorRule(typeCode, 16);
    new FactorRule(typeCode, 15);

    // This is the only curve with three points (0, 20 and 100 paired with 1.0, 0.98 and 0.7), and
    // it is the innermost rule of the chain.
    CurveRule adjusted77 = new CurveRule(factor97, factor77, new double[] { 0, 20, 100 },
        new double[] { 1.0, 0.98, 0.7 });
    // Each next CurveRule wraps the one before it, so the order of the adjusted lines decides how
    // they nest.
    CurveRule adjusted18 = new CurveRule(adjusted77, factor18, new double[] { 0, 100 }, new double[] { 1.0, 0.8 });
    // Only the meat-score link scales down to 0.95 at 100.
    CurveRule adjusted90 = new CurveRule(adjusted18, factor90, new double[] { 0, 100 }, new double[] { 1.0, 0.95 });
    CurveRule adjusted23 = new CurveRule(adjusted90, factor23, new double[] { 0, 100 }, new double[] { 1.0, 0.8 });
    CurveRule adjusted9 = new CurveRule(adjusted23, factor9, new double[] { 0, 100 }, new double[] { 1.0, 0.9 });
    CurveRule adjusted115 = new CurveRule(adjusted9, factor115, new double[] { 0, 100 }, new double[] { 1.0, 0.9 });
    CurveRule adjusted7 = new CurveRule(adjusted115, factor7, new double[] { 0, 100 }, new double[] { 1.0, 0.8 });
    CurveRule adjusted6 = new CurveRule(adjusted7, factor6, new double[] { 0, 100 }, new double[] { 1.0, 0.9 });
    CurveRule adjusted46 = new CurveRule(adjusted6, factor46, new double[] { 0, 100 }, new double[] { 1.0, 0.9 });

    // The mapped points run downward: 60 pairs with 100, and 100 pairs with 0.0.
    CurveMapRule mapped = new CurveMapRule(adjusted46, new double[] { 60, 100 }, new double[] { 100, 0.0 });

    // Both blends use the same value of 10, and the second takes the first as its base.
    BlendRule blend = new BlendRule(mapped, inverted37, 10);
    BlendRule modifiedScore = new BlendRule(blend, factor16, 10);

    // Only this outermost rule is added; the other rules are held by it.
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
