/*
 * Product 136 that declares no constructor, so Java supplies the default one; it adds no bet and
 * uses CategoryAdvice as its view.
 */
package org.bribezo.lhc.rules;

import org.bribezo.lhc.advice.Advice;
import org.bribezo.lhc.advice.CategoryAdvice;
import org.bribezo.lhc.model2.Product;

public class FixedTermItemG extends Product {



    @Override
    public Advice createView() {
        return new CategoryAdvice(this);
    }

    @Override
    public int getProductCode() {
        return 136;
    }
}
