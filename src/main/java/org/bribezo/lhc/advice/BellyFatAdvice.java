/*
 * Builds the belly-fat advice from a BellyFatItem, links eight ids and tags diet and fat-loss
 * topics. It overrides neither priority, level nor score.
 */
package org.bribezo.lhc.advice;

import org.bribezo.lhc.rules.BellyFatItem;

public class BellyFatAdvice extends BaseAdvice implements Advice {

    public static int bellyFatId = 40;
    public static int hitCount = 0;
    public static int missCount = 0;

    public BellyFatAdvice(BellyFatItem item) {
        this.setResult(item);
    }

    @Override
    public int[] getRelatedIds() {
        // Literals 3 and 23 are tied to no field, so renumbering any advice leaves them unchanged.
        return new int[]{
                3,
                DrinkCalorieAdvice.drinkCalorieId,
                SugarDrinkAdvice.sugarDrinkId,
                SleepAdvice.id,
                AlcoholAdvice.alcoholId,
                GutFloraAdvice.gutFloraId,
                InsulinResistanceAdvice.id,
                23
        };
    }

    @Override
    public String[] getTags() {
        return new String[]{"diet", "overweight", "fat loss"};
    }

    @Override
    public int getId() {
        return bellyFatId;
    }
}
