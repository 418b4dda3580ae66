package org.bribezo.lhc.rules;

import org.bribezo.lhc.model2.Product;
import org.bribezo.lhc.rule.FactorRule;
import org.bribezo.lhc.rule.MaxRule;
import org.bribezo.lhc.rule.Rule;

/**
 * Product scored by MaxRule over the factors 117 and 10, which are the codes of CurveChainItem and
 * VitaminB6Item.
 */
public class VitaminBItem extends Product {


    public VitaminBItem() {

    // Both rules are keyed by the literal 115, which must match getProductCode; there is no code
    // field to share.
    FactorRule h1 = new FactorRule(115, 10);
    FactorRule h2 = new FactorRule(115, 117);

    // h2 (factor 117) comes first in the array, ahead of h1.
    addBet(new MaxRule(new Rule[] { h2, h1 }));

    }

    @Override
    public org.bribezo.lhc.advice.Advice createView() {
        return new org.bribezo.lhc.advice.VitaminBComplex(this);
    }

    @Override
    public int getProductCode() {
        return 115;
    }
}
