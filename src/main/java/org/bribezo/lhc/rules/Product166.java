package org.bribezo.lhc.rules;

import org.bribezo.lhc.model2.AbstractWager;
import org.bribezo.lhc.scoring.rules.StrokeScore;
import org.bribezo.lhc.rule.FactorRule;
import org.bribezo.lhc.rule.Rule;
import org.bribezo.lhc.rule.WeightedDeviationRule;

/**
 * Defines product 166 as one deviation rule over factor 17 and a stroke factor, weighted equally.
 * It extends AbstractWager rather than Product, so it has no createView.
 */
public class Product166 extends AbstractWager {

    @Override
    public int getProductCode() {
        return 166;
    }

    public Product166() {
        FactorRule factor17 = new FactorRule(166, 17);
        // The literal 166 repeats getProductCode, and the second factor code comes from
        // StrokeScore.code.
        FactorRule strokeFactor = new FactorRule(166, StrokeScore.code);
        WeightedDeviationRule deviation = new WeightedDeviationRule(new Rule[]{factor17, strokeFactor},
                new double[]{1, 1});
        addBet(deviation);
    }
}
