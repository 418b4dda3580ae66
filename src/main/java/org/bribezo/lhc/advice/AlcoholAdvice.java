/*
 * Builds the alcohol advice from an AlcoholModel result. Its score is the result's percent
 * unchanged, and its id comes from a shared static field. Its related list links weight loss,
 * diet, alcoholism and magnesium advice.
 */
package org.bribezo.lhc.advice;

import org.bribezo.lhc.rules.AlcoholModel;

public class AlcoholAdvice extends BaseAdvice implements Advice {

    /**
     * AlcoholismAdvice, BellyFatAdvice, GutFloraAdvice and CardiovascularRiskAdvice reference this
     * field.
     */
    public static int alcoholId = 35;

    public AlcoholAdvice(AlcoholModel item) {
        this.setResult(item);
    }

    @Override
    public int getPriority() {
        return 3;
    }

    @Override
    public int[] getRelatedIds() {
        // This list is identical to AlcoholObesityAdvice's related list.
        return new int[]{
                WeightLossAdvice.id, // WeightLossAdvice
                DietAdvice.id, // DietAdvice
                AlcoholismAdvice.alcoholismId, // AlcoholismAdvice
                MagnesiumDeficiencyAdvice.id // MagnesiumDeficiencyAdvice
        };
    }

    @Override
    public int getScore() {
        // Passes the percent through untouched, so a result of 37 percent scores 37.
        return this.getResult().getPercent();
    }

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getId() {
        return AlcoholAdvice.alcoholId;
    }
}
