/*
 * Product that adds no bet, reports code 56 through a static field and uses ItemSix as its view.
 */
package org.bribezo.lhc.rules;

import org.bribezo.lhc.advice.Advice;
import org.bribezo.lhc.advice.ItemSix;
import org.bribezo.lhc.model2.Product;

public class FixedTermItemH extends Product {


    /**
     * getProductCode reads this field on each call, so reassigning it changes the code that every
     * instance reports.
     */
    public static int code = 56;


    @Override
    public Advice createView() {
        return new ItemSix(this);
    }

    @Override
    public int getProductCode() {
        return code;
    }
}
