/*
 * Product 72 whose only bet blends factor 15 with factor 19 using weight 10; QualityTea is its
 * view.
 */
package org.bribezo.lhc.rules;

import org.bribezo.lhc.model2.Product;
import org.bribezo.lhc.rule.BlendRule;
import org.bribezo.lhc.rule.FactorRule;

public class TeaToxicityItem extends Product {


    public static int code = 72;


    public TeaToxicityItem() {

    FactorRule h1 = new FactorRule(code, 15);
    FactorRule h2 = new FactorRule(code, 19);

    // h1 is the base argument, and h2 is the one blended into it.
    addBet(new BlendRule(h1, h2, 10));

    }

    @Override
    public org.bribezo.lhc.advice.Advice createView() {
        return new org.bribezo.lhc.advice.QualityTea(this);
    }

    @Override
    public int getProductCode() {
        return code;
    }
}
