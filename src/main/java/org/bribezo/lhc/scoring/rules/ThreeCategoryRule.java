package org.bribezo.lhc.scoring.rules;

import org.bribezo.lhc.rule.AverageRule;
import org.bribezo.lhc.rule.FactorRule;
import org.bribezo.lhc.rule.Rule;
import org.bribezo.lhc.model2.AbstractWager;

public class ThreeCategoryRule extends AbstractWager {

    public static int typeCode = 103;

    /**
     * Scores as a weighted average of three factor rules, which read the entries of DietRule,
     * TobaccoActivityScore and SmokingScore.
     */
    public ThreeCategoryRule() {

        FactorRule diet = new FactorRule(typeCode, DietRule.typeCode);
        FactorRule tobaccoActivity = new FactorRule(typeCode, TobaccoActivityScore.ACTIVITY_ID);
        FactorRule smoking = new FactorRule(typeCode, SmokingScore.SMOKING_ID);

        // Weights line up by position with the rule array: 3 for diet, 2 each for tobacco and
        // activity, and smoking.
        double[] weights = new double[] {3, 2, 2};

        AverageRule avg = new AverageRule(new Rule[] {
                diet, tobaccoActivity, smoking
        }, weights);

        addBet(avg);

    }

    @Override
    public int getProductCode() {
        return typeCode;
    }
}
