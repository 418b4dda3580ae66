/*
 * Defines product 131 as a weighted average of factors 111, 150, 112 and 110. The average is
 * combined with factor 23 in a MinRule and then passed through two CurveRules, one with factor 77
 * and one with factor 134. The last CurveRule is the only bet added. ResistantStarchModel builds
 * the same tree in its own code, so an edit here does not carry over to it.
 */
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
        FactorRule factor77 = new FactorRule(productCode, 77);
        FactorRule factor23 = new FactorRule(productCode, 23);
        FactorRule factor111 = new FactorRule(productCode, 111);
        FactorRule factor150 = new FactorRule(productCode, 150);
        FactorRule factor112 = new FactorRule(productCode, 112);
        FactorRule factor110 = new FactorRule(productCode, 110);
        FactorRule factor134 = new FactorRule(productCode, 134);
        // factor112 has weight 1 and the other three weight 2, for a total of 7.
        AverageRule average = new AverageRule(new Rule[]{factor111, factor150, factor112, factor110},
                new double[]{2, 2, 1, 2});
        MinRule capped = new MinRule(factor23, average);
        // Both curves share the input points 0, 20 and 100; the second arrays differ only in their
        // last value, 1.2 here and 1.25 for factor 134.
        CurveRule adjusted77 = new CurveRule(capped, factor77, new double[]{0, 20, 100}, new double[]{1, 1.05, 1.2});
        CurveRule adjusted134 = new CurveRule(adjusted77, factor134, new double[]{0, 20, 100}, new double[]{1, 1.05, 1.25});
        addBet(adjusted134);
    }

    @Override
    public Advice createView() {
        return new PrebioticAdvice(this);
    }
}
