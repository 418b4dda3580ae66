/*
 * Product 86 scored by three nested blends, each with weight 10. Factor 67 is blended with 27,
 * that result with 52, and that result with 28. Each blend takes the previous one as its first
 * argument, so this order shapes the score. TransFatAdvice is its view.
 */
package org.bribezo.lhc.rules;

import org.bribezo.lhc.model2.Product;
import org.bribezo.lhc.rule.BlendRule;
import org.bribezo.lhc.rule.FactorRule;

public class TransFatItem extends Product {


    public static int code = 86;


    public TransFatItem() {

    FactorRule h1 = new FactorRule(code, 67);
    FactorRule h2 = new FactorRule(code, 28);
    FactorRule h3 = new FactorRule(code, 27);
    FactorRule h4 = new FactorRule(code, 52);

    BlendRule b1 = new BlendRule(h1, h3, 10);
    BlendRule b2 = new BlendRule(b1, h4, 10);
    addBet(new BlendRule(b2, h2, 10));

    }

    @Override
    public org.bribezo.lhc.advice.Advice createView() {
        return new org.bribezo.lhc.advice.TransFatAdvice(this);
    }

    @Override
    public int getProductCode() {
        return code;
    }
}
