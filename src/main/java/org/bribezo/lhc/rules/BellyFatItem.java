/*
 * Product 114 scored by a MinRule over two FactorRules, which pair this code with product codes 71
 * and 19; BellyFatAdvice is its view.
 */
package org.bribezo.lhc.rules;

import org.bribezo.lhc.model2.Product;
import org.bribezo.lhc.rule.FactorRule;
import org.bribezo.lhc.rule.MinRule;

public class BellyFatItem extends Product {


    public static int code = 114;


    public BellyFatItem() {
        // Passes 0 and 100 to Product's two-argument constructor before the bet is added.
        super(0, 100);

    FactorRule h1 = new FactorRule(code, 71);
    FactorRule h2 = new FactorRule(code, 19);

    addBet(new MinRule(h1, h2));

    }

    @Override
    public org.bribezo.lhc.advice.Advice createView() {
        return new org.bribezo.lhc.advice.BellyFatAdvice(this);
    }

    @Override
    public int getProductCode() {
        return code;
    }
}
