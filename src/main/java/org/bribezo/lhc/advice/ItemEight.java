/*
 * Wraps an EmptyFactor result under id 8 and leaves every other answer to BaseAdvice.
 */
package org.bribezo.lhc.advice;

import org.bribezo.lhc.rules.EmptyFactor;

public class ItemEight extends BaseAdvice implements Advice {

    public static int itemEightId = 8;

    public ItemEight(EmptyFactor item) {
        this.setResult(item);
    }

    @Override
    public int getId() {
        return ItemEight.itemEightId;
    }
}
