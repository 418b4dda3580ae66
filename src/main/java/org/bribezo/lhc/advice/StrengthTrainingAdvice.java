/*
 * Builds the strength-training advice from a ClampedTermItem at priority 11 and level 1. It links
 * the literal ids 23 and 54 with constipation diet, weight loss and diet advice.
 */
package org.bribezo.lhc.advice;

import org.bribezo.lhc.rules.ClampedTermItem;

public class StrengthTrainingAdvice extends BaseAdvice implements Advice {

    public StrengthTrainingAdvice(ClampedTermItem item) {
        this.setResult(item);
    }

    @Override
    public int getPriority() {
        return 11;
    }

    @Override
    public int[] getRelatedIds() {
        return new int[]{
                23,
                54,
                ConstipationDiet.constipationDietId, // constipation diet
                WeightLossAdvice.id, // weight loss
                DietAdvice.id // diet advice
        };
    }

    @Override
    public String[] getTags() {
        return new String[] {"strength", "protein", "supplements", "gym", "fitness"};
    }

    @Override
    public int getLevel() {
        return 1;
    }

    @Override
    public int getId() {
        // The id 55 has no field, so any list that points here must use the literal.
        return 55;
    }
}
