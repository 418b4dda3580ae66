package org.bribezo.lhc.rules;

import org.bribezo.lhc.advice.Advice;
import org.bribezo.lhc.advice.PrebioticAdvice;
import org.bribezo.lhc.model2.Product;
import org.bribezo.lhc.rule.AverageRule;
import org.bribezo.lhc.rule.CurveRule;
import org.bribezo.lhc.rule.FactorRule;
import org.bribezo.lhc.rule.MinRule;
import org.bribezo.lhc.rule.Rule;

public class PrebioticModel extends Product {
    public static int productCode = 131;

    @Override
    public int getProductCode() {
        return productCode;
    }

    public PrebioticModel() {
        FactorRule fr293_77 = new FactorRule(productCode, 77);
        FactorRule fr293_23 = new FactorRule(productCode, 23);
        FactorRule fr293_111 = new FactorRule(productCode, 111);
        FactorRule fr293_150 = new FactorRule(productCode, 150);
        FactorRule fr293_112 = new FactorRule(productCode, 112);
        FactorRule fr293_110 = new FactorRule(productCode, 110);
        FactorRule fr293_134 = new FactorRule(productCode, 134);
        // Weights 2, 2, 1, 2 give factor 112 half the weight of each of the others.
        AverageRule ar293_294 = new AverageRule(new Rule[]{fr293_111, fr293_150, fr293_112, fr293_110},
                new double[]{2, 2, 1, 2});
        // The lower of factor 23 and that average is taken forward.
        MinRule mr293_295 = new MinRule(fr293_23, ar293_294);
        // Factors 77 and 134 each scale by a multiplier from 1 up to 1.2 or 1.25, with 1.05 at 20.
        CurveRule cur293_296 = new CurveRule(mr293_295, fr293_77, new double[]{0, 20, 100}, new double[]{1, 1.05, 1.2});
        CurveRule cur293_297 = new CurveRule(cur293_296, fr293_134, new double[]{0, 20, 100}, new double[]{1, 1.05, 1.25});
        addBet(cur293_297);
    }

    @Override
    public Advice createView() {
        return new PrebioticAdvice(this);
    }
}
