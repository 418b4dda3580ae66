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
        FactorRule fr293_77 = new FactorRule(productCode, 77);
        FactorRule fr293_23 = new FactorRule(productCode, 23);
        FactorRule fr293_111 = new FactorRule(productCode, 111);
        FactorRule fr293_150 = new FactorRule(productCode, 150);
        FactorRule fr293_112 = new FactorRule(productCode, 112);
        FactorRule fr293_110 = new FactorRule(productCode, 110);
        FactorRule fr293_134 = new FactorRule(productCode, 134);
        AverageRule ar293_294 = new AverageRule(new Rule[]{fr293_111, fr293_150, fr293_112, fr293_110},
                new double[]{2, 2, 1, 2});
        // Factor 23 caps the weighted average.
        MinRule mr293_295 = new MinRule(fr293_23, ar293_294);
        CurveRule cur293_296 = new CurveRule(mr293_295, fr293_77, new double[]{0, 20, 100}, new double[]{1, 1.05, 1.2});
        // This matches PrebioticModel except that the top multiplier for factor 134 is 1.15 instead of
        // 1.25.
        CurveRule cur293_297 = new CurveRule(cur293_296, fr293_134, new double[]{0, 20, 100}, new double[]{1, 1.05, 1.15});
        // Factor 110 is then subtracted from the boosted value.
        DifferenceRule dr293_298 = new DifferenceRule(cur293_297, fr293_110);
        addBet(dr293_298);
    }

    @Override
    public Advice createView() {
        return new ResistantStarchAdvice(this);
    }
}
