/*
 * Product 9 built as one rule pipeline. Factors 20 and 93 are summed, mapped over 0..150, and
 * passed through two CurveRules keyed on factors 23 and 97. The result is turned onto a falling
 * 100..0 scale and finally blended with factor 137. Each stage takes the previous stage as its
 * first argument, so reordering these constructors changes the pipeline.
 */
package org.bribezo.lhc.rules;

import org.bribezo.lhc.model2.Product;
import org.bribezo.lhc.rule.BlendRule;
import org.bribezo.lhc.rule.CurveMapRule;
import org.bribezo.lhc.rule.CurveRule;
import org.bribezo.lhc.rule.FactorRule;
import org.bribezo.lhc.rule.Rule;
import org.bribezo.lhc.rule.WeightedSumScore;

public class CurveBlendItem extends Product {



    public CurveBlendItem() {

    FactorRule h1 = new FactorRule(9, 20);
    FactorRule h2 = new FactorRule(9, 23);
    FactorRule h3 = new FactorRule(9, 97);
    FactorRule h4 = new FactorRule(9, 93);
    FactorRule h5 = new FactorRule(9, 137);

    WeightedSumScore v1 = new WeightedSumScore(
      new Rule[] { h1, h4 },
      new double[] { 1.0, 1.0 }
    );

    // The curve maps 0 to 0 and 150 to 150, so inside that range input and output match.
    CurveMapRule o1 = new CurveMapRule(v1,
      new double[] { 0, 150 },
      new double[] { 0, 150 }
    );

    CurveRule c1 = new CurveRule(o1, h2,
      new double[] { 0, 50, 100 },
      new double[] { 1.0, 0.9, 0.8 }
    );
    // Unlike c1, this curve rises above 1.0, reaching 1.05 at 130.
    CurveRule c2 = new CurveRule(c1, h3,
      new double[] { 0, 70, 100, 130},
      new double[] { 0.9, 0.95, 1.0, 1.05 }
    );

    // 40 maps to 100 and 100 maps to 0, so a higher curve result gives a lower score.
    CurveMapRule o2 = new CurveMapRule(c2,
      new double[] { 40, 100 },
      new double[] { 100, 0 }
    );

    addBet(new BlendRule(o2, h5, 5));

    }

    @Override
    public org.bribezo.lhc.advice.Advice createView() {
        return new org.bribezo.lhc.advice.VitaminD(this);
    }

    @Override
    public int getProductCode() {
        return 9;
    }
}
