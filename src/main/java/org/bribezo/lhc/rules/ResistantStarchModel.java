/*
 * Defines product 158 by building the same average, MinRule and two CurveRules as PrebioticModel.
 * It then takes a DifferenceRule of that result and factor 110. The difference is the only bet
 * added, so the two models share inputs and structure but differ at the last curve and the final
 * step.
 */
package org.bribezo.lhc.rules;

import org.bribezo.lhc.advice.Advice;
import org.bribezo.lhc.advice.ResistantStarchAdvice;
import org.bribezo.lhc.model2.Product;
import org.bribezo.lhc.rule.AverageRule;
import org.bribezo.lhc.rule.CurveRule;
import org.bribezo.lhc.rule.DifferenceRule;
import org.bribezo.lhc.rule.FactorRule;
import org.bribezo.lhc.rule.MinRule;
import org.bribezo.lhc.rule.Rule;

public class ResistantStarchModel extends Product {
    public static int productCode = 158;

    @Override
    public int getProductCode() {
        return productCode;
    }

    public ResistantStarchModel() {
        FactorRule factor77 = new FactorRule(productCode, 77);
        FactorRule factor23 = new FactorRule(productCode, 23);
        FactorRule factor111 = new FactorRule(productCode, 111);
        FactorRule factor150 = new FactorRule(productCode, 150);
        FactorRule factor112 = new FactorRule(productCode, 112);
        FactorRule factor110 = new FactorRule(productCode, 110);
        FactorRule factor134 = new FactorRule(productCode, 134);
        AverageRule average = new AverageRule(new Rule[]{factor111, factor150, factor112, factor110},
                new double[]{2, 2, 1, 2});
        // factor23 is the first argument and the weighted average of the four factors the second.
        MinRule capped = new MinRule(factor23, average);
        CurveRule adjusted77 = new CurveRule(capped, factor77, new double[]{0, 20, 100}, new double[]{1, 1.05, 1.2});
        // This matches PrebioticModel except that the top multiplier for factor 134 is 1.15 instead of
        // 1.25.
        CurveRule adjusted134 = new CurveRule(adjusted77, factor134, new double[]{0, 20, 100}, new double[]{1, 1.05, 1.15});
        // factor110 is the same instance used in the average, so it reaches this rule both
        // directly and through adjusted134.
        DifferenceRule difference = new DifferenceRule(adjusted134, factor110);
        addBet(difference);
    }

    @Override
    public Advice createView() {
        return new ResistantStarchAdvice(this);
    }
}
