/*
 * Builds the dietitian advice from a CompositeFactor at priority 10 with one MixedFactor.code
 * trigger using the texts "thin" and "obese". It links nine ids spanning weight loss, diet,
 * vegetables, calorie intake, palatability, low-fat diet and trans fat.
 */
package org.bribezo.lhc.advice;

import org.bribezo.lhc.advice.trigger.TextProvider;
import org.bribezo.lhc.advice.trigger.ThresholdText;
import org.bribezo.lhc.rules.CompositeFactor;
import org.bribezo.lhc.rules.MixedFactor;

public class Dietitian extends BaseAdvice implements Advice {

    public static int dietitianId = 61;

    public Dietitian(CompositeFactor item) {
        this.setResult(item);
    }

    @Override
    public int getPriority() {
        return 10;
    }

    @Override
    public TextProvider[] getTriggers() {
        // The number 8 here differs from the 50 that AlcoholObesityAdvice,
        // CardiovascularRiskAdvice and DiabetesRiskAdvice pass with the same code.
        return new TextProvider[] {
            new ThresholdText(MixedFactor.code, 8, "thin", "obese")
        };
    }

    @Override
    public int[] getRelatedIds() {
        // Entry 9 equals the literal that LowFatDiet.getId returns.
        return new int[]{
                3,
                WeightLossAdvice.id,  // WeightLossAdvice
                DietAdvice.id,  // DietAdvice
                VegetableAdvice.id,  // VegetableAdvice
                HypercaloricIntakeAdvice.hypercaloricIntakeId,  // HypercaloricIntakeAdvice
                PalatabilityAdvice.id,  // PalatabilityAdvice
                18,
                9,  // LowFatDiet
                TransFatAdvice.transFatId  // TransFatAdvice
            };
    }

    @Override
    public String[] getTags() {
        return new String[]{"dietitian", "diet", "weight loss"};
    }

    @Override
    public int getLevel() {
        return 1;
    }

    @Override
    public int getId() {
        return Dietitian.dietitianId;
    }
}
