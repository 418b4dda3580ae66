/*
 * Builds the underweight advice from a GatedFactor at priority 0 and level 0, scored by the
 * result's percent. It adds one trigger and relates dietitian and vegetable advice. Calorie,
 * palatability, drink and low-fat ids are named as secondary ones.
 */
package org.bribezo.lhc.advice;

import org.bribezo.lhc.advice.trigger.TextProvider;
import org.bribezo.lhc.advice.trigger.ThresholdText;
import org.bribezo.lhc.rules.GatedFactor;

public class UnderweightAdvice extends BaseAdvice implements Advice {

    public static int underweightId = 36;

    public UnderweightAdvice(GatedFactor item) {
        this.setResult(item);
    }

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public TextProvider[] getTriggers() {
        // The factor code is the bare literal 135 rather than a named field such as
        // MixedFactor.code. It comes with the number 40 and the texts "badDiet" and "goodDiet".
        return new TextProvider[] {
                new ThresholdText(135, 40, "badDiet", "goodDiet")
        };
    }

    @Override
    public int[] getRelatedIds() {
        return new int[]{Dietitian.dietitianId, VegetableAdvice.id};
    }

    @Override
    public int[] getSecondaryIds() {
        // SevereUnderweightAdvice repeats this list after UnderweightAdvice's own id. Mixed
        // literals 3 and 9 stand next to named ids.
        return new int[] {
                HypercaloricIntakeAdvice.hypercaloricIntakeId, PalatabilityAdvice.id,  // HypercaloricIntakeAdvice, PalatabilityAdvice
                DrinkCalorieAdvice.drinkCalorieId, 3, SugarDrinkAdvice.sugarDrinkId, 9};
    }

    @Override
    public String[] getTags() {
        return new String[] { "diet" };
    }

    @Override
    public int getScore() {
        return this.getResult().getPercent();
    }

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getId() {
        return UnderweightAdvice.underweightId;
    }
}
