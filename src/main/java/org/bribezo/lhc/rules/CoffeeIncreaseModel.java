/*
 * Defines product 142 as a single conditional rule over two inputs. The first input is the larger
 * of factors 19 and 25, and the second is factor 88 passed through a six-point curve map. An RMS
 * rule over those same two inputs is given to the conditional as its first argument.
 */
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
    /**
     * Public and not final; the constructor reads it when building the factor rules, so a later
     * change alters getProductCode but not rules already built.
     */
    public static int productCode = 142;

    @Override
    public int getProductCode() {
        return productCode;
    }

    public CoffeeIncreaseModel() {
        FactorRule factor19 = new FactorRule(productCode, 19);
        FactorRule factor25 = new FactorRule(productCode, 25);
        FactorRule factor88 = new FactorRule(productCode, 88);
        MaxRule max19And25 = new MaxRule(new Rule[]{factor19, factor25});

        // Both arrays have six entries; the second is 0 except at positions three and four, 20 and
        // 80.
        CurveMapRule mapped88 = new CurveMapRule(factor88,
                new double[]{0, 9, 10, 40, 41, 100},
                new double[]{0, 0, 20, 80, 0, 0});
        RmsRule rms = new RmsRule(new Rule[]{max19And25, mapped88});

        // The same max19And25 and mapped88 instances feed both rms and the conditional.
        ConditionalRule conditional = new ConditionalRule(rms, new Rule[]{max19And25, mapped88});
        addBet(conditional);
    }

    @Override
    public Advice createView() {
        return new CoffeeAdvice(this);
    }
}
