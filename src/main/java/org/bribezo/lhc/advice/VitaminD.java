package org.bribezo.lhc.advice;

import org.bribezo.lhc.rules.CurveBlendItem;

/**
 * Builds the vitamin D advice from a CurveBlendItem at priority 12 and level 1. It is scored by
 * the result's percent and related to weight loss, diet, insulin-resistance and magnesium advice.
 */
public class VitaminD extends BaseAdvice implements Advice {

    public VitaminD(CurveBlendItem item) {
        this.setResult(item);
    }

    @Override
    public int getPriority() {
        return 12;
    }

    @Override
    public int[] getRelatedIds() {
        return new int[]{
                WeightLossAdvice.id, // Weight loss advice
                DietAdvice.id, // Diet advice
                InsulinResistanceAdvice.id, // Insulin resistance advice
                MagnesiumDeficiencyAdvice.id // Magnesium deficiency advice
        };
    }

    @Override
    public String[] getTags() {
        return new String[]{"supplementation", "vitamin D"};
    }

    @Override
    public int getScore() {
        return this.getResult().getPercent();
    }

    @Override
    public int getLevel() {
        return 1;
    }

    @Override
    public int getId() {
        // The id 29 is a literal with no field, so other advices can link here only by writing 29.
        return 29;
    }
}
