package org.bribezo.lhc.rules;

import org.bribezo.lhc.advice.Advice;
import org.bribezo.lhc.advice.CoachDiet;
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
    /**
     * This is a mutable public static. Changing it alters the code used by every FactorRule built
     * afterwards, as well as the value getProductCode returns.
     */
    public static int productCode = 87;

    @Override
    public int getProductCode() {
        return productCode;
    }

    public HypercaloricIntakeModel() {
        FactorRule fr88_19 = new FactorRule(productCode, 19);
        FactorRule fr88_55 = new FactorRule(productCode, 55);
        FactorRule fr88_56 = new FactorRule(productCode, 56);
        FactorRule fr88_52 = new FactorRule(productCode, 52);
        FactorRule fr88_28 = new FactorRule(productCode, 28);
        FactorRule fr88_27 = new FactorRule(productCode, 27);
        // Weights 2:1 favour factor 55 over factor 56. Both deviation rules use
        // TrendState.HIGHER_HIGH.
        WeightedDeviationRule dr88_57_55_56 = new WeightedDeviationRule(new Rule[]{fr88_55, fr88_56}, new double[]{2, 1}, TrendState.HIGHER_HIGH);
        WeightedDeviationRule dr88_59_52_28_27 = new WeightedDeviationRule(new Rule[]{fr88_52, fr88_28, fr88_27}, new double[]{2, 3, 1}, TrendState.HIGHER_HIGH);
        // Whichever deviation group scores higher is carried forward.
        MaxRule mr88_53 = new MaxRule(new Rule[]{dr88_57_55_56, dr88_59_52_28_27});
        ConditionalRule cr88_54 = new ConditionalRule(mr88_53, new Rule[]{fr88_19});
        // The curve maps factor 19 from 0, 50, 100 to 1, 1.8, 2, so a factor 19 of 25 interpolates
        // to 1.4 if the mapping is linear.
        CurveRule cr88_55 = new CurveRule(cr88_54, fr88_19,
                new double[]{0, 50, 100},
                new double[]{1, 1.8, 2});
        // The identity mapping from 0 to 100 is kept as the final stage, like in the other
        // products.
        CurveMapRule crr88_20 = new CurveMapRule(cr88_55,
                new double[]{0, 100},
                new double[]{0, 100});

        addBet(crr88_20);
    }

    @Override
    public Advice createView() {
        return new CoachDiet(this);
    }
}
