package org.bribezo.lhc.rules;

import org.bribezo.lhc.advice.Advice;
import org.bribezo.lhc.advice.CoffeeAdvice;
import org.bribezo.lhc.model2.Product;
import org.bribezo.lhc.rule.ConditionalRule;
import org.bribezo.lhc.rule.CurveMapRule;
import org.bribezo.lhc.rule.FactorRule;
import org.bribezo.lhc.rule.MaxRule;
import org.bribezo.lhc.rule.Rule;
import org.bribezo.lhc.rule.RmsRule;

public class CoffeeIncreaseModel extends Product {
    public static int productCode = 142;

    @Override
    public int getProductCode() {
        return productCode;
    }

    public CoffeeIncreaseModel() {
        FactorRule fr142_19 = new FactorRule(productCode, 19);
        FactorRule fr142_25 = new FactorRule(productCode, 25);
        FactorRule fr142_88 = new FactorRule(productCode, 88);
        // The larger of factors 19 and 25 is used.
        MaxRule mr142_134 = new MaxRule(new Rule[]{fr142_19, fr142_25});

        CurveMapRule crr142_135 = new CurveMapRule(fr142_88,
                new double[]{0, 9, 10, 40, 41, 100},
                new double[]{0, 0, 20, 80, 0, 0});
        RmsRule mrr142_24 = new RmsRule(new Rule[]{mr142_134, crr142_135});

        // The same two inputs are passed as conditions to the RMS result.
        ConditionalRule cor142_24 = new ConditionalRule(mrr142_24, new Rule[]{mr142_134, crr142_135});
        addBet(cor142_24);
    }

    @Override
    public Advice createView() {
        return new CoffeeAdvice(this);
    }
}
