/*
 * Builds the low-fat diet advice from a BridgedFactor at priority 10 and level 1. It links weight
 * loss, diet, trans fat, calorie intake and palatability advice.
 */
package org.bribezo.lhc.advice;

import org.bribezo.lhc.rules.BridgedFactor;

public class LowFatDiet extends BaseAdvice implements Advice {

    public LowFatDiet(BridgedFactor item) {
        this.setResult(item);
    }

    @Override
    public int getPriority() {
        return 10;
    }

    @Override
    public int[] getRelatedIds() {
        return new int[]{
                WeightLossAdvice.id, // WeightLossAdvice
                DietAdvice.id, // DietAdvice
                TransFatAdvice.transFatId,
                HypercaloricIntakeAdvice.hypercaloricIntakeId, // HypercaloricIntakeAdvice
                PalatabilityAdvice.id // PalatabilityAdvice
        };
    }

    @Override
    public String[] getTags() {
        return new String[]{"low fat", "diet"};
    }

    @Override
    public int getLevel() {
        return 1;
    }

    @Override
    public int getId() {
        // The id 9 has no field, so Dietitian, TransFatAdvice and both underweight advices write 9
        // by hand.
        return 9;
    }
}
