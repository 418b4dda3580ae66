/*
 * Builds the drink-calorie advice from a Pairing result at priority 1, the same as
 * SugarDrinkAdvice. It relates weight, diet, belly fat, both sweetener advices and insulin
 * resistance, and names sugar drinks separately as a secondary id.
 */
package org.bribezo.lhc.advice;

import org.bribezo.lhc.rules.Pairing;

public class DrinkCalorieAdvice extends BaseAdvice implements Advice {

    /**
     * BellyFatAdvice, DiabetesRiskAdvice, UnderweightAdvice and SevereUnderweightAdvice read this
     * field, so a new value here changes their lists too.
     */
    public static int drinkCalorieId = 2;

    public DrinkCalorieAdvice(Pairing item) {
        this.setResult(item);
    }

    @Override
    public int getPriority() {
        return 1;
    }

    @Override
    public int[] getRelatedIds() {
        return new int[]{
                3,
                WeightLossAdvice.id, // WeightlossAdvice
                DietAdvice.id, // DietAdvice
                BellyFatAdvice.bellyFatId,
                DietSweetener.dietSweetenerId,
                ObesitySweetener.obesitySweetenerId,
                InsulinResistanceAdvice.id
        };
    }

    @Override
    public int[] getSecondaryIds() {
        // SugarDrinkAdvice is kept as secondary here, not related.
        return new int[]{
            SugarDrinkAdvice.sugarDrinkId
        };
    }

    @Override
    public String[] getTags() {
        return new String[]{"diet", "sweeteners", "health"};
    }

    @Override
    public int getLevel() {
        return 1;
    }

    @Override
    public int getId() {
        return DrinkCalorieAdvice.drinkCalorieId;
    }
}
