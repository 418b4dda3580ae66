package org.bribezo.lhc.scoring.rules;

import org.bribezo.lhc.rule.AverageRule;
import org.bribezo.lhc.rule.FactorRule;
import org.bribezo.lhc.rule.Rule;
import org.bribezo.lhc.model2.AbstractWager;

public class ThreeCategoryRule extends AbstractWager {

    public static int typeCode = 103;

    /**
     * Scores as a weighted average of three factor rules; the second argument of each FactorRule
     * is a type code, with 52 matching DietRule.
     */
    public ThreeCategoryRule() {

        FactorRule lifestyle = new FactorRule(typeCode, 52);
        FactorRule nutrition = new FactorRule(typeCode, 28);
        FactorRule exercise = new FactorRule(typeCode, 102);

        // Weights line up by position with the rule array: 3 for lifestyle, 2 each for nutrition
        // and exercise.
        double[] weights = new double[] {3, 2, 2};

        AverageRule avg = new AverageRule(new Rule[] {
                lifestyle, nutrition, exercise
        }, weights);

        addBet(avg);

    }

    @Override
    public int getProductCode() {
        return typeCode;
    }
}
