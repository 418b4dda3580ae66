/*
 * Product 47 with a single FactorRule bet on product code 103; it passes 0 and 100 to Product's
 * constructor and uses LowSaltAdvice as its view.
 */
package org.bribezo.lhc.rules;

import org.bribezo.lhc.model2.Product;
import org.bribezo.lhc.rule.FactorRule;

public class BoundedTermItem extends Product {


    public static int code = 47;


    public BoundedTermItem() {
        super(0, 100);

    addBet(new FactorRule(code, 103));

    }

    @Override
    public org.bribezo.lhc.advice.Advice createView() {
        return new org.bribezo.lhc.advice.LowSaltAdvice(this);
    }

    @Override
    public int getProductCode() {
        return code;
    }
}
