/*
 * Wraps a FixedTermItemH result under id 6 and leaves every other answer to BaseAdvice.
 */
package org.bribezo.lhc.advice;

import org.bribezo.lhc.rules.FixedTermItemH;

public class ItemSix extends BaseAdvice implements Advice {

    public static int itemSixId = 6;

    public ItemSix(FixedTermItemH item) {
        this.setResult(item);
    }

    @Override
    public int getId() {
        return ItemSix.itemSixId;
    }
}
