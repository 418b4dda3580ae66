package org.bribezo.lhc.rules;

import org.bribezo.lhc.advice.Advice;
import org.bribezo.lhc.advice.HypertensionAdvice;
import org.bribezo.lhc.model2.Product;
import org.bribezo.lhc.rule.AverageRule;
import org.bribezo.lhc.rule.FactorRule;
import org.bribezo.lhc.rule.InverseRule;
import org.bribezo.lhc.rule.Rule;
import org.bribezo.lhc.rule.WeightedDeviationRule;

public class HypertensionRiskModel extends Product {
    public static int productCode = 24;

    @Override
    public int getProductCode() {
        return productCode;
    }

    public HypertensionRiskModel() {
        FactorRule fr29_30 = new FactorRule(productCode, 30);
        // Factor 30 enters inverted, so a higher raw value lowers the score.
        InverseRule lr29_54 = new InverseRule(fr29_30);

        FactorRule fr29_19 = new FactorRule(productCode, 19);
        FactorRule fr29_47 = new FactorRule(productCode, 47);
        FactorRule fr29_44 = new FactorRule(productCode, 44);
        FactorRule fr29_45 = new FactorRule(productCode, 45);
        FactorRule fr29_16 = new FactorRule(productCode, 16);
        // Despite its name, this average covers only factors 45 and 16. Factor 44 is averaged with
        // 47 below.
        AverageRule ar29_44_45_16 = new AverageRule(new Rule[]{fr29_45, fr29_16}, new double[]{1, 1});
        // Weights 3:1 make factor 19 count three times as much as inverted factor 30.
        AverageRule ar29_19_30 = new AverageRule(new Rule[]{fr29_19, lr29_54}, new double[]{3, 1});
        AverageRule ar29_45_47 = new AverageRule(new Rule[]{fr29_47, fr29_44}, new double[]{1, 1});
        // The three averages are weighted 3, 2 and 1, so the first pair dominates.
        WeightedDeviationRule dr29_19_30_45_47_44_45_16 = new WeightedDeviationRule(
                new Rule[]{ar29_19_30, ar29_45_47, ar29_44_45_16}, new double[]{3, 2, 1});
        addBet(dr29_19_30_45_47_44_45_16);

    }

    @Override
    public Advice createView() {
        return new HypertensionAdvice(this);
    }

}
