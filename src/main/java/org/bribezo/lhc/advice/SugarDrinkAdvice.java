/*
 * Builds the sugar-drink advice from a SugarDrinkItem at priority 1. It relates weight, diet,
 * diabetes risk, insulin, blood pressure, belly fat and sweetener advice. DrinkCalorieAdvice and
 * both underweight advices list it as a secondary id, and BellyFatAdvice lists it as a related
 * one.
 */
package org.bribezo.lhc.advice;

import org.bribezo.lhc.rules.SugarDrinkItem;

public class SugarDrinkAdvice extends BaseAdvice implements Advice {

    public static int sugarDrinkId = 27;

    public SugarDrinkAdvice(SugarDrinkItem item) {
        this.setResult(item);
    }

    @Override
    public int getPriority() {
        return 1;
    }

    @Override
    public int[] getRelatedIds() {
        return new int[]{
                WeightLossAdvice.id, // Weight loss advice
                DietAdvice.id, // Diet advice
                3,
                DiabetesRiskAdvice.diabetesRiskId, // Diabetes risk
                InsulinResistanceAdvice.id, // Insulin resistance advice
                HypertensionAdvice.id, // Hypertension advice
                BellyFatAdvice.bellyFatId, // Belly fat advice
                DietSweetener.dietSweetenerId
        };
    }

    @Override
    public String[] getTags() {
        return new String[]{"sweeteners", "health", "fitness"};
    }

    @Override
    public int getLevel() {
        return 1;
    }

    @Override
    public int getId() {
        return SugarDrinkAdvice.sugarDrinkId;
    }
}
