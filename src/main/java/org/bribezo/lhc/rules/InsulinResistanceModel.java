package org.bribezo.lhc.rules;

import org.bribezo.lhc.advice.Advice;
import org.bribezo.lhc.advice.OverweightAdvice;
import org.bribezo.lhc.model2.Product;
import org.bribezo.lhc.rule.CurveMapRule;
import org.bribezo.lhc.rule.CurveRule;
import org.bribezo.lhc.rule.FactorRule;

public class InsulinResistanceModel extends Product {
    public static int productCode = 25;

    @Override
    public int getProductCode() {
        return productCode;
    }

    public InsulinResistanceModel() {
        FactorRule fr286_87 = new FactorRule(productCode, 87);
        FactorRule fr286_27 = new FactorRule(productCode, 27);
        FactorRule fr286_153 = new FactorRule(productCode, 153);
        FactorRule fr286_19 = new FactorRule(productCode, 19);
        FactorRule fr286_71 = new FactorRule(productCode, 71);
        FactorRule fr286_9 = new FactorRule(productCode, 9);
        FactorRule fr286_41 = new FactorRule(productCode, 41);
        FactorRule fr286_26 = new FactorRule(productCode, 26);
        FactorRule fr286_30 = new FactorRule(productCode, 30);

        // Each CurveRule multiplies the previous stage by a factor-driven multiplier, so the order
        // only fixes the nesting.
        CurveRule lr286_31 = new CurveRule(fr286_87, fr286_27,
                new double[]{0, 20, 100},
                new double[]{1, 1.05, 1.2});
        // A factor 19 of 0 gives 0.9, which is a penalty. Values at or above 1 give 1 or more.
        CurveRule lr286_32 = new CurveRule(lr286_31, fr286_19,
                new double[]{0, 1, 30, 100},
                new double[]{0.9, 1, 1.05, 1.2});
        CurveRule lr286_33 = new CurveRule(lr286_32, fr286_71,
                new double[]{0, 1, 100},
                new double[]{1, 1.05, 1.2});
        CurveRule lr286_34 = new CurveRule(lr286_33, fr286_153,
                new double[]{0, 1, 100},
                new double[]{1, 1.05, 1.1});
        CurveRule lr286_35 = new CurveRule(lr286_34, fr286_9,
                new double[]{0, 1, 100},
                new double[]{1, 1.05, 1.1});
        CurveRule lr286_38 = new CurveRule(lr286_35, fr286_41,
                new double[]{0, 1, 100},
                new double[]{1, 1.05, 1.1});
        // Factors 30 and 26 reduce the value, down to 0.80 at 100.
        CurveRule lr286_37 = new CurveRule(lr286_38, fr286_30,
                new double[]{0, 100},
                new double[]{1, 0.80});
        CurveRule lr286_36 = new CurveRule(lr286_37, fr286_26,
                new double[]{0, 100},
                new double[]{1, 0.80});
        // The chained result passes through an identity mapping from 0 to 100.
        CurveMapRule lr2286_2 = new CurveMapRule(lr286_36, new double[]{0, 100},
                new double[]{0, 100});
        addBet(lr2286_2);
    }

    @Override
    public Advice createView() {
        return new OverweightAdvice(this);
    }
}
