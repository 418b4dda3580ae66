package org.bribezo.lhc.advice;

import org.bribezo.lhc.rules.HypercaloricIntakeModel;

public class CoachDiet extends BaseAdvice implements Advice {

    public static int coachDietId = 11;

    public CoachDiet(HypercaloricIntakeModel item) {
        this.setResult(item);
    }

    @Override
    public int getPriority() {
        return 8;
    }

    @Override
    public int[] getRelatedIds() {
        // The literal 18 is unnamed. Dietitian lists this advice back.
        return new int[]{
                HealthTrainingAdvice.id, // HealthTrainingAdvice
                WeightLossAdvice.id, // WeightLossAdvice
                DietAdvice.id, // DietAdvice
                Dietitian.dietitianId, // Dietitian
                18,
                MagnesiumSupplementAdvice.id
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
        return CoachDiet.coachDietId;
    }
}
