/*
 * Builds the caffeine advice from a CurveFloorItem at priority 5 and level 1, the same as Coffee
 * and Espresso, and links to coffee through Coffee's id field.
 */
package org.bribezo.lhc.advice;

import org.bribezo.lhc.rules.CurveFloorItem;

public class Caffeine extends BaseAdvice implements Advice {

    public static int caffeineId = 49;

    public Caffeine(CurveFloorItem item) {
        this.setResult(item);
    }

    @Override
    public int getPriority() {
        return 5;
    }

    @Override
    public int[] getRelatedIds() {
        // The literal 13 also heads Coffee's and Espresso's lists.
        return new int[]{
                13,
                Coffee.coffeeId
        };
    }

    @Override
    public String[] getTags() {
        return new String[]{"caffeine", "energy drink"};
    }

    @Override
    public int getLevel() {
        return 1;
    }

    @Override
    public int getId() {
        return Caffeine.caffeineId;
    }
}
