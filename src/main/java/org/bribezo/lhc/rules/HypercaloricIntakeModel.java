/*
 * Defines product 87 as one rule tree. Two weighted deviation groups are built, one over factors
 * 55 and 56 and one over factors 52, 28 and 27, and a MaxRule combines them. The result,
 * conditioned on factor 19, goes into a curve with factor 19 as its second input and then into a
 * two-point curve map, which is the only bet added.
 */
package org.bribezo.lhc.rules;

import org.bribezo.lhc.advice.Advice;
import org.bribezo.lhc.advice.HypercaloricIntakeAdvice;
import org.bribezo.lhc.model2.Product;
import org.bribezo.lhc.rule.ConditionalRule;
import org.bribezo.lhc.rule.CurveMapRule;
import org.bribezo.lhc.rule.CurveRule;
import org.bribezo.lhc.rule.FactorRule;
import org.bribezo.lhc.rule.MaxRule;
import org.bribezo.lhc.rule.Rule;
import org.bribezo.lhc.rule.TrendState;
import org.bribezo.lhc.rule.WeightedDeviationRule;

public class HypercaloricIntakeModel extends Product {
    public static int productCode = 87;

    @Override
    public int getProductCode() {
        return productCode;
    }

    public HypercaloricIntakeModel() {
        FactorRule factor19 = new FactorRule(productCode, 19);
        FactorRule factor55 = new FactorRule(productCode, 55);
        FactorRule factor56 = new FactorRule(productCode, 56);
        FactorRule factor52 = new FactorRule(productCode, 52);
        FactorRule factor28 = new FactorRule(productCode, 28);
        FactorRule factor27 = new FactorRule(productCode, 27);
        // Each weight array is as long as its rule array, two and three entries, and both groups
        // pass TrendState.HIGHER_HIGH.
        WeightedDeviationRule deviation55And56 = new WeightedDeviationRule(new Rule[]{factor55, factor56}, new double[]{2, 1}, TrendState.HIGHER_HIGH);
        // Factor 28 carries the largest weight, 3, in this group.
        WeightedDeviationRule deviation52And28And27 = new WeightedDeviationRule(new Rule[]{factor52, factor28, factor27}, new double[]{2, 3, 1}, TrendState.HIGHER_HIGH);
        MaxRule higherDeviation = new MaxRule(new Rule[]{deviation55And56, deviation52And28And27});
        ConditionalRule conditional = new ConditionalRule(higherDeviation, new Rule[]{factor19});
        // factor19 is the same instance used in the conditional, so it enters the tree twice; the
        // second array rises from 1 through 1.8 to 2 over 0, 50 and 100.
        CurveRule adjusted19 = new CurveRule(conditional, factor19,
                new double[]{0, 50, 100},
                new double[]{1, 1.8, 2});
        // Input and output arrays are both 0 and 100.
        CurveMapRule mapped = new CurveMapRule(adjusted19,
                new double[]{0, 100},
                new double[]{0, 100});

        addBet(mapped);
    }

    @Override
    public Advice createView() {
        return new HypercaloricIntakeAdvice(this);
    }
}
