package org.bribezo.lhc.rules;

import org.bribezo.lhc.advice.Advice;
import org.bribezo.lhc.advice.OverweightDiet;
import org.bribezo.lhc.model2.Product;
import org.bribezo.lhc.rule.BlendRule;
import org.bribezo.lhc.rule.CurveMapRule;
import org.bribezo.lhc.rule.FactorRule;
import org.bribezo.lhc.rule.MinRule;

public class AlcoholObesityModel extends Product {

    @Override
    public int getProductCode() {
        return 163;
    }

    public AlcoholObesityModel() {
        // The first argument of every FactorRule is this product's code, and the second is the
        // factor number.
        FactorRule fr163_77 = new FactorRule(163, 77);
        FactorRule fr163_19 = new FactorRule(163, 19);
        // The identity mapping from 0 to 100 has an extra point at 10, which leaves the values
        // unchanged while fixing the breakpoints.
        CurveMapRule cmr163_18 = new CurveMapRule(fr163_77,
                new double[]{0, 10, 100},
                new double[]{0, 10, 100});
        MinRule mrr163_19_18 = new MinRule(cmr163_18, fr163_19);
        // The MinRule output is blended back with factor 19, using the parameter 10.
        BlendRule blr163_20 = new BlendRule(mrr163_19_18, fr163_19, 10);
        addBet(blr163_20);
    }

    @Override
    public Advice createView() {
        return new OverweightDiet(this);
    }
}
