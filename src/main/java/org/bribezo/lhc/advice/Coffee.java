/*
 * Builds the coffee advice from a SingleFactor and links it to the espresso advice, which links
 * back through Coffee's id. Both advices return identical tags.
 */
package org.bribezo.lhc.advice;

import org.bribezo.lhc.rules.SingleFactor;

public class Coffee extends BaseAdvice implements Advice {

    public static int coffeeId = 48;

    public Coffee(SingleFactor item) {
        this.setResult(item);
    }

    @Override
    public int getPriority() {
        return 5;
    }

    @Override
    public int[] getRelatedIds() {
        // The literal 13 is tied to no field, so renumbering any advice leaves it as it is.
        return new int[]{
                13,
                Espresso.espressoId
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
        return Coffee.coffeeId;
    }
}
