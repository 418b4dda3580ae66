package org.bribezo.lhc.rules;

import org.bribezo.lhc.advice.Advice;
import org.bribezo.lhc.advice.ProbioticAdvice;
import org.bribezo.lhc.model2.Product;
import org.bribezo.lhc.rule.AverageRule;
import org.bribezo.lhc.rule.FactorRule;
import org.bribezo.lhc.rule.Rule;

/**
 * Defines product 149 as a single weighted average of factors 23, 32 and 107.
 */
public class ProbioticModel extends Product {
    public static int productCode = 149;

    @Override
    public int getProductCode() {
        return productCode;
    }

    public ProbioticModel() {
        FactorRule factor23 = new FactorRule(productCode, 23);
        FactorRule factor32 = new FactorRule(productCode, 32);
        FactorRule factor107 = new FactorRule(productCode, 107);
        // Factor 23 carries 4 of the 6 weight units, and the other two carry 1 each.
        AverageRule average = new AverageRule(new Rule[]{factor23, factor32, factor107}, new double[]{4, 1, 1});
        addBet(average);
    }

    @Override
    public Advice createView() {
        return new ProbioticAdvice(this);
    }

}
