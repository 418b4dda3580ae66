/*
 * Builds the diabetes-risk advice from a RangedFactor result at priority 6 and level 1. It
 * supplies two text triggers on MixedFactor.code. Its related list is the longest in these files,
 * with eleven ids covering weight, diet, drinks, insulin, blood pressure, fats and sleep.
 */
package org.bribezo.lhc.advice;

import org.bribezo.lhc.advice.trigger.TextProvider;
import org.bribezo.lhc.advice.trigger.ThresholdText;
import org.bribezo.lhc.rules.MixedFactor;
import org.bribezo.lhc.rules.RangedFactor;

public class DiabetesRiskAdvice extends BaseAdvice implements Advice {

    public static int diabetesRiskId = 53;

    public DiabetesRiskAdvice(RangedFactor item) {
        this.setResult(item);
    }

    @Override
    public int getPriority() {
        return 6;
    }

    /**
     * The first trigger repeats AlcoholObesityAdvice's exactly. The second shares the text key
     * "overweight" with it but uses the number 1 instead of 50.
     */
    @Override
    public TextProvider[] getTriggers() {
        // The trailing comma inside the array initializer is legal Java. The second trigger has no
        // upper text, so it gives text only at or below 1.
        return new TextProvider[] {
                new ThresholdText(MixedFactor.code, 50, "overweight", "obese"),
                new ThresholdText(MixedFactor.code, 1, null, "overweight"),
        };
    }

    @Override
    public int[] getRelatedIds() {
        // Literals 3 and 23 appear here as in BellyFatAdvice and are tied to no field, so
        // renumbering leaves them unchanged.
        return new int[]{
                WeightLossAdvice.id,  // WeightLossAdvice
                DietAdvice.id,  // DietAdvice
                3,
                DrinkCalorieAdvice.drinkCalorieId,  // DrinkCalorieAdvice
                InsulinResistanceAdvice.id,  // InsulinResistanceAdvice
                HypertensionAdvice.id,  // HypertensionAdvice
                23,
                SaturatedFatAdvice.id,
                TransFatAdvice.transFatId,
                SleepLengthAdvice.id,
                SleepAdvice.id
                };
    }

    @Override
    public int getLevel() {
        return 1;
    }

    @Override
    public int getId() {
        return DiabetesRiskAdvice.diabetesRiskId;
    }
}
