/*
 * Product reporting the static code 56; its empty constructor adds no bet, and GroupThirtyOne is
 * its view.
 */
package org.bribezo.lhc.rules;

import org.bribezo.lhc.advice.Advice;
import org.bribezo.lhc.advice.GroupThirtyOne;
import org.bribezo.lhc.model2.Product;

public class PlainTermItem extends Product {


    public static int code = 56;


    public PlainTermItem() {
    }

    @Override
    public Advice createView() {
        return new GroupThirtyOne(this);
    }

    @Override
    public int getProductCode() {
        return code;
    }
}
