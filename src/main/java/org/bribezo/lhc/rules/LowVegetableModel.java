package org.bribezo.lhc.rules;

import org.bribezo.lhc.advice.Advice;
import org.bribezo.lhc.advice.VegetableAdvice;
import org.bribezo.lhc.model2.Product;
import org.bribezo.lhc.rule.ConstantRule;
import org.bribezo.lhc.rule.CurveMapRule;
import org.bribezo.lhc.rule.FactorRule;
import org.bribezo.lhc.rule.InverseRule;
import org.bribezo.lhc.rule.Rule;
import org.bribezo.lhc.rule.WeightedSumScore;

public class LowVegetableModel extends Product {
    public static int productCode = 84;

    @Override
    public int getProductCode() {
        return productCode;
    }

    public LowVegetableModel() {
        FactorRule fr88_91 = new FactorRule(productCode, 91);
        FactorRule fr88_138 = new FactorRule(productCode, 138);
        FactorRule fr88_19 = new FactorRule(productCode, 19);

        WeightedSumScore sr88_57 = new WeightedSumScore(
                new Rule[]{new InverseRule(fr88_91), new InverseRule(fr88_138)}, new double[]{1, 1});
        // Factor 19 is scaled to a range of 0 to 80.
        CurveMapRule cr88_58 = new CurveMapRule(fr88_19, new double[]{0, 100}, new double[]{0, 80});
        ConstantRule cr88_65 = new ConstantRule("req", 100);

        // Weights of -1, 1, 1 compute 100 + mapped factor 19 minus the inverted sum. For example,
        // a factor 19 of 50 maps to 40, so with an inverted sum of 60 the result is 80.
        WeightedSumScore sr88_59 = new WeightedSumScore(new Rule[]{sr88_57, cr88_58, cr88_65}, new double[]{-1, 1, 1});
        CurveMapRule crr88_20 = new CurveMapRule(sr88_59,
                new double[]{0, 100},
                new double[]{0, 100});

        addBet(crr88_20);
    }

    @Override
    public Advice createView() {
        return new VegetableAdvice(this);
    }
}
