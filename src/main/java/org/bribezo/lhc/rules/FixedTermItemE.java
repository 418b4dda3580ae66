/*
 * Product 147 whose constructor adds no bet, so it carries no rule of its own; GroupThirty is its
 * view.
 */
package org.bribezo.lhc.rules;

import org.bribezo.lhc.model2.Product;

public class FixedTermItemE extends Product {

    public FixedTermItemE() {
    }

    @Override
    public org.bribezo.lhc.advice.Advice createView() {
        return new org.bribezo.lhc.advice.GroupThirty(this);
    }

    @Override
    public int getProductCode() {
        return 147;
    }
}
