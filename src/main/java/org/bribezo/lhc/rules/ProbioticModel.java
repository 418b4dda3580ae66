package org.bribezo.lhc.rules;

import org.bribezo.lhc.advice.Advice;
import org.bribezo.lhc.advice.ProbioticAdvice;
import org.bribezo.lhc.model2.Product;
import org.bribezo.lhc.rule.AverageRule;
import org.bribezo.lhc.rule.FactorRule;
import org.bribezo.lhc.rule.Rule;

public class ProbioticModel extends Product {
    public static int productCode = 149;

    @Override
    public int getProductCode() {
        return productCode;
    }

    public ProbioticModel() {
        // The variable names do not match the factors: this one reads factor 23, and the next two
        // read factors 32 and 107.
        FactorRule fr293_77 = new FactorRule(productCode, 23);
        FactorRule fr293_23 = new FactorRule(productCode, 32);
        FactorRule fr293_111 = new FactorRule(productCode, 107);
        // Weights 4:1:1 give factor 23 two thirds of the weight.
        AverageRule mr293_294 = new AverageRule(new Rule[]{fr293_77, fr293_23, fr293_111}, new double[]{4, 1, 1});
        addBet(mr293_294);
    }

    @Override
    public Advice createView() {
        return new ProbioticAdvice(this);
    }

}
