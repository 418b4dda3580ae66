/*
 * Product with code 79 whose only bet is a FactorRule pairing this code with product code 78;
 * AlcoholismAdvice is its view.
 */
package org.bribezo.lhc.rules;

import org.bribezo.lhc.model2.Product;
import org.bribezo.lhc.rule.FactorRule;

public class AlcoholismItem extends Product {



    public AlcoholismItem() {

    addBet(new FactorRule(79, 78));

    }

    @Override
    public org.bribezo.lhc.advice.Advice createView() {
        return new org.bribezo.lhc.advice.AlcoholismAdvice(this);
    }

    @Override
    public int getProductCode() {
        return 79;
    }
}
