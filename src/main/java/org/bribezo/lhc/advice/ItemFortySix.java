/*
 * Wraps a PackagedFactor result, passed on through setResult, under id 46 and leaves every other
 * answer to BaseAdvice.
 */
package org.bribezo.lhc.advice;

import org.bribezo.lhc.rules.PackagedFactor;

public class ItemFortySix extends BaseAdvice implements Advice {

    public static int itemFortySixId = 46;

    public ItemFortySix(PackagedFactor item) {
        this.setResult(item);
    }

    @Override
    public int getId() {
        return ItemFortySix.itemFortySixId;
    }
    private PackagedFactor source;
}
