/*
 * Builds the severe underweight advice from a GatedFactor, the same input type as
 * UnderweightAdvice, at priority 0 and level 0. It has no related ids and keeps its links only as
 * secondary ids.
 */
package org.bribezo.lhc.advice;

import org.bribezo.lhc.rules.GatedFactor;

public class SevereUnderweightAdvice extends BaseAdvice implements Advice {

    public static int severeUnderweightId = 37;

    public SevereUnderweightAdvice(GatedFactor item) {
        this.setResult(item);
    }

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public int[] getRelatedIds() {
        // An empty array rather than null, so a caller that loops over it finds no related advice.
        return new int[]{};
    }

    @Override
    public int[] getSecondaryIds() {
        // This is UnderweightAdvice's secondary list with UnderweightAdvice's id put first.
        return new int[] {
                UnderweightAdvice.underweightId,
                HypercaloricIntakeAdvice.hypercaloricIntakeId, PalatabilityAdvice.id,  // HypercaloricIntakeAdvice, PalatabilityAdvice
                DrinkCalorieAdvice.drinkCalorieId, 3, SugarDrinkAdvice.sugarDrinkId, 9};
    }

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getId() {
        return SevereUnderweightAdvice.severeUnderweightId;
    }
}
