package org.bribezo.lhc.advice;

import org.bribezo.lhc.rules.CurveWeightedItem;

public class DietSweetener extends BaseAdvice implements Advice {

    /**
     * ObesitySweetener, DrinkCalorieAdvice and GutFloraAdvice all list this id, so a new value here
     * changes their related lists too.
     */
    public static int dietSweetenerId = 51;

    public DietSweetener(CurveWeightedItem item) {
        this.setResult(item);
    }

    @Override
    public int getPriority() {
        return 14;
    }

    @Override
    public int[] getRelatedIds() {
        // This id and ObesitySweetener both list each other, so the two advices point at one
        // another.
        return new int[]{
                ObesitySweetener.obesitySweetenerId, // Obesity sweetener
                GutFloraAdvice.gutFloraId // GutFloraAdvice
        };
    }

    @Override
    public String[] getTags() {
        return new String[]{"sweetener", "diet"};
    }

    @Override
    public int getLevel() {
        return 2;
    }

    @Override
    public int getId() {
        return DietSweetener.dietSweetenerId;
    }
}
