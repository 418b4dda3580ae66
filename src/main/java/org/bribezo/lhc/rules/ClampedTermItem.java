/*
 * Nests three rules into one bet and presents the product through StrengthTrainingAdvice; the
 * order of nesting decides which wrapper sees the raw factor.
 */
package org.bribezo.lhc.rules;

import org.bribezo.lhc.model2.Product;
import org.bribezo.lhc.b.a.b.secondary.AlcoholScore;
import org.bribezo.lhc.rule.FactorRule;
import org.bribezo.lhc.rule.InverseRule;
import org.bribezo.lhc.rule.NormalizeRule;

/**
 * Product whose rule wraps the factor taken from AlcoholScore.code in NormalizeRule, then
 * InverseRule.
 */
public class ClampedTermItem extends Product {


    public static int code = 155;


    public ClampedTermItem() {

    // AlcoholScore.code is a static read at construction, so the factor refers to whatever that
    // field holds when the item is built.
    FactorRule h1 = new FactorRule(code, AlcoholScore.code);
    // NormalizeRule is applied to the factor first, and InverseRule is applied to its result.
    addBet(new InverseRule(new NormalizeRule(h1)));

    }

    @Override
    public org.bribezo.lhc.advice.Advice createView() {
        return new org.bribezo.lhc.advice.StrengthTrainingAdvice(this);
    }

    @Override
    public int getProductCode() {
        return code;
    }
}
