/*
 * Builds the fruit diet as an AdviceGroup that is also a DietRecord. It takes an AlternatingFactor
 * result at priority 10 and relates weight loss, diet and vegetable advice.
 */
package org.bribezo.lhc.advice;

import org.bribezo.lhc.rules.AlternatingFactor;

public class FruitsDiet extends AdviceGroup implements DietRecord {

    public static int fruitsDietId = 38;

    public FruitsDiet(AlternatingFactor item) {
        this.setResult(item);
    }

    @Override
    public int getPriority() {
        return 10;
    }

    @Override
    public int[] getRelatedIds() {
        return new int[] {
                WeightLossAdvice.id, // WeightLossAdvice
                DietAdvice.id, // DietAdvice
                VegetableAdvice.id
                };
    }

    @Override
    public String[] getTags() {
        return new String[] {"fruits", "overweight", "weight loss"};
    }

    @Override
    public int getLevel() {
        return 1;
    }

    @Override
    public int getId() {
        return FruitsDiet.fruitsDietId;
    }

    @Override
    public int[] getExcludedIds() {
        // An empty array rather than null, so callers can loop over the excluded ids without a
        // null check.
        return new int[]{};
    }
}
