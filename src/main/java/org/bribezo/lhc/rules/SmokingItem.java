/*
 * Product 171 whose only bet is a FactorRule pairing its static code with product code 31;
 * SmokingAdvice is its view.
 */
package org.bribezo.lhc.rules;

import org.bribezo.lhc.model2.Product;
import org.bribezo.lhc.rule.FactorRule;

public class SmokingItem extends Product {


    public static int code = 171;


    public SmokingItem() {

    addBet(new FactorRule(code, 31));

    }

    @Override
    public org.bribezo.lhc.advice.Advice createView() {
        return new org.bribezo.lhc.advice.SmokingAdvice(this);
    }

    @Override
    public int getProductCode() {
        return code;
    }
}
