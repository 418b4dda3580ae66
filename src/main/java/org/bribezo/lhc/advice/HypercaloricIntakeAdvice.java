/*
 * Builds the hypercaloric-intake advice from a HypercaloricIntakeModel at priority 8. It relates
 * palatability, weight loss, diet, dietitian, magnesium and the literal 18. Dietitian, LowFatDiet
 * and both underweight advices point back here through its id field.
 */
package org.bribezo.lhc.advice;

import org.bribezo.lhc.rules.HypercaloricIntakeModel;

public class HypercaloricIntakeAdvice extends BaseAdvice implements Advice {

    public static int hypercaloricIntakeId = 11;

    public HypercaloricIntakeAdvice(HypercaloricIntakeModel item) {
        this.setResult(item);
    }

    @Override
    public int getPriority() {
        return 8;
    }

    @Override
    public int[] getRelatedIds() {
        // Dietitian's related list holds the literal 18 as well.
        return new int[]{
                PalatabilityAdvice.id, // PalatabilityAdvice
                WeightLossAdvice.id, // WeightLossAdvice
                DietAdvice.id, // DietAdvice
                Dietitian.dietitianId, // Dietitian
                18,
                MagnesiumDeficiencyAdvice.id
                };
    }

    @Override
    public String[] getTags() {
        return new String[] {"diet", "coach", "supplements", "weight loss"};
    }

    @Override
    public int getLevel() {
        return 1;
    }

    @Override
    public int getId() {
        return HypercaloricIntakeAdvice.hypercaloricIntakeId;
    }
}
