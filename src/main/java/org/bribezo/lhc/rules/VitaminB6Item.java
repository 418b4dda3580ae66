/*
 * Product 10 built with the same rule chain as CurveChainItem, but starting from factor 95. The
 * chain passes through seven successive CurveRules, each adding one of factors 77, 18, 90, 23, 7,
 * 6 and 46. The result is mapped so that 60 gives 100 and 100 gives 0. It is then blended with the
 * inverse of factor 37 and, last, with factor 16.
 */
package org.bribezo.lhc.rules;

import org.bribezo.lhc.model2.Product;
import org.bribezo.lhc.rule.BlendRule;
import org.bribezo.lhc.rule.CurveMapRule;
import org.bribezo.lhc.rule.CurveRule;
import org.bribezo.lhc.rule.FactorRule;
import org.bribezo.lhc.rule.InverseRule;

public class VitaminB6Item extends Product {



    public VitaminB6Item() {

    FactorRule h1 = new FactorRule(10, 95);
    FactorRule h2 = new FactorRule(10, 77);
    FactorRule h3 = new FactorRule(10, 18);
    FactorRule h4 = new FactorRule(10, 90);
    FactorRule h5 = new FactorRule(10, 23);
    FactorRule h6 = new FactorRule(10, 7);
    FactorRule h7 = new FactorRule(10, 6);
    FactorRule h8 = new FactorRule(10, 46);
    InverseRule m1 = new InverseRule(new FactorRule(10, 37));
    FactorRule h9 = new FactorRule(10, 16);
    FactorRule h10 = new FactorRule(10, 15);

    // This is the only curve with three points; it drops only to 0.98 at 20 before falling to 0.7
    // at 100.
    CurveRule c1 = new CurveRule(h1, h2,
      new double[] { 0, 20, 100 },
      new double[] { 1.0, 0.98, 0.7 }
    );
    CurveRule c2 = new CurveRule(c1, h3,
      new double[] { 0, 100 },
      new double[] { 1.0, 0.8 }
    );
    CurveRule c3 = new CurveRule(c2, h4,
      new double[] { 0, 100 },
      new double[] { 1.0, 0.95 }
    );
    CurveRule c4 = new CurveRule(c3, h5,
      new double[] { 0, 100 },
      new double[] { 1.0, 0.8 }
    );
    CurveRule c5 = new CurveRule(c4, h6,
      new double[] { 0, 100 },
      new double[] { 1.0, 0.8 }
    );
    CurveRule c6 = new CurveRule(c5, h7,
      new double[] { 0, 100 },
      new double[] { 1.0, 0.9 }
    );
    // c7 is the single input of o1, so any new stage has to be inserted before o1 and feed into
    // it.
    CurveRule c7 = new CurveRule(c6, h8,
      new double[] { 0, 100 },
      new double[] { 1.0, 0.9 }
    );
    CurveMapRule o1 = new CurveMapRule(c7,
      new double[] { 60, 100 },
      new double[] { 100, 0 }
    );

    // m1 wraps factor 37 in InverseRule before this blend; both blends use weight 10, and h9 is
    // applied last.
    BlendRule b1 = new BlendRule(o1, m1, 10);
    addBet(new BlendRule(b1, h9, 10));
    }

    @Override
    public org.bribezo.lhc.advice.Advice createView() {
        return new org.bribezo.lhc.advice.VitaminB6(this);
    }

    @Override
    public int getProductCode() { return 10; }
}
