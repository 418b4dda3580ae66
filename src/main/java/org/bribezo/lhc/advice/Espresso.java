/*
 * Builds the espresso advice from a NoFactor result. Apart from its constructor and id, it mirrors
 * Coffee, with the same priority, level, tags and literal 13, and it points back to Coffee.
 */
package org.bribezo.lhc.advice;

import org.bribezo.lhc.rules.NoFactor;

public class Espresso extends BaseAdvice implements Advice {

    public static int espressoId = 58;

    public Espresso(NoFactor item) {
        this.setResult(item);
    }

    @Override
    public int getPriority() {
        return 5;
    }

    @Override
    public int[] getRelatedIds() {
        return new int[]{
                13,
                Coffee.coffeeId
        };
    }

    @Override
    public String[] getTags() {
        return new String[]{"coffee", "espresso"};
    }

    @Override
    public int getLevel() {
        return 1;
    }

    @Override
    public int getId() {
        return Espresso.espressoId;
    }
}
