/*
 * Defines product 84 as a weighted sum of three parts. The first part is a sum of the inverses of
 * factors 91 and 138, the second is factor 19 mapped onto 0 to 80, and the third is a constant
 * 100. That sum goes through a two-point curve map, which is the only bet added.
 */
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
        FactorRule factor91 = new FactorRule(productCode, 91);
        FactorRule factor138 = new FactorRule(productCode, 138);
        FactorRule factor19 = new FactorRule(productCode, 19);

        // Both inverse rules get weight 1.
        WeightedSumScore invertedSum = new WeightedSumScore(
                new Rule[]{new InverseRule(factor91), new InverseRule(factor138)}, new double[]{1, 1});
        // The output array tops out at 80 rather than 100.
        CurveMapRule mapped19 = new CurveMapRule(factor19, new double[]{0, 100}, new double[]{0, 80});
        ConstantRule constant100 = new ConstantRule("req", 100);

        // Weight -1 belongs to invertedSum and the two weights of 1 to mapped19 and constant100,
        // so the rule and weight arrays must stay aligned by position.
        WeightedSumScore sum = new WeightedSumScore(new Rule[]{invertedSum, mapped19, constant100}, new double[]{-1, 1, 1});
        CurveMapRule mapped = new CurveMapRule(sum,
                new double[]{0, 100},
                new double[]{0, 100});

        addBet(mapped);
    }

    @Override
    public Advice createView() {
        return new VegetableAdvice(this);
    }
}
