/*
 * Product 74 with one FactorRule bet on product code 17, presented through SugarDrinkAdvice.
 */
package org.bribezo.lhc.rules;

import org.bribezo.lhc.model2.Product;
import org.bribezo.lhc.rule.FactorRule;

public class SugarDrinkItem extends Product {


    public SugarDrinkItem() {

    addBet(new FactorRule(74, 17));

    }

    @Override
    public org.bribezo.lhc.advice.Advice createView() {
        return new org.bribezo.lhc.advice.SugarDrinkAdvice(this);
    }

    @Override
    public int getProductCode() {
        return 74;
    }
}
