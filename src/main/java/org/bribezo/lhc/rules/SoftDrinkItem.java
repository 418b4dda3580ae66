/*
 * Product 76 whose only bet is a FactorRule pairing this code with product code 75, presented
 * through SoftDrinksAdvice.
 */
package org.bribezo.lhc.rules;

import org.bribezo.lhc.model2.Product;
import org.bribezo.lhc.rule.FactorRule;

public class SoftDrinkItem extends Product {


    public SoftDrinkItem() {

    addBet(new FactorRule(76, 75));

    }

    @Override
    public org.bribezo.lhc.advice.Advice createView() {
        return new org.bribezo.lhc.advice.SoftDrinksAdvice(this);
    }

    @Override
    public int getProductCode() {
        return 76;
    }
}
