package org.bribezo.lhc.advice;

import org.bribezo.lhc.rules.CardioAgeModel;

public class EnergyBalance extends BaseAdvice implements Advice {

    /**
     * ActivityThreshold, WeightLossDiet, ProbioticsSupplement and SmokingOverweight reference this
     * field.
     */
    public static int energyBalanceId = 35;

    public EnergyBalance(CardioAgeModel item) {
        this.setResult(item);
    }

    @Override
    public int getPriority() {
        return 3;
    }

    @Override
    public int[] getRelatedIds() {
        // This list is identical to OverweightDiet's related list.
        return new int[]{
                WeightLossAdvice.id, // WeightLossAdvice
                DietAdvice.id, // DietAdvice
                ActivityThreshold.activityThresholdId, // ActivityThreshold
                MagnesiumSupplementAdvice.id // MagnesiumSupplement
        };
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
        return EnergyBalance.energyBalanceId;
    }
}
