/*
 * Defines product 24 as one weighted deviation over three averages. The first average combines
 * factor 19 with the inverse of factor 30, the second combines factors 47 and 44, and the third
 * combines factors 45 and 16. The deviation is the only bet added.
 */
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
        FactorRule factor30 = new FactorRule(productCode, 30);
        // factor30 enters the model only through this inverse.
        InverseRule inverted30 = new InverseRule(factor30);

        FactorRule factor19 = new FactorRule(productCode, 19);
        FactorRule factor47 = new FactorRule(productCode, 47);
        FactorRule factor44 = new FactorRule(productCode, 44);
        FactorRule factor45 = new FactorRule(productCode, 45);
        FactorRule factor16 = new FactorRule(productCode, 16);
        // This average covers only factors 45 and 16. Factor 44 is averaged with
        // 47 below.
        AverageRule average45And16 = new AverageRule(new Rule[]{factor45, factor16}, new double[]{1, 1});
        // Factor 19 has weight 3 against 1 for the inverted factor 30, so it carries three
        // quarters of the weight.
        AverageRule average19And30 = new AverageRule(new Rule[]{factor19, inverted30}, new double[]{3, 1});
        AverageRule average47And44 = new AverageRule(new Rule[]{factor47, factor44}, new double[]{1, 1});
        // Weights 3, 2 and 1 pair by position with the three averages, so reordering either array
        // changes which average gets which weight; no TrendState is passed here, unlike
        // HypercaloricIntakeModel.
        WeightedDeviationRule deviation = new WeightedDeviationRule(
                new Rule[]{average19And30, average47And44, average45And16}, new double[]{3, 2, 1});
        addBet(deviation);

    }

    @Override
    public Advice createView() {
        return new HypertensionAdvice(this);
    }

}
