package org.bribezo.lhc.advice;

import org.bribezo.lhc.rules.SportActivityItem;

public class SportsDrinks extends BaseAdvice implements Advice {

    public static int sportsDrinksId = 59;

    public SportsDrinks(SportActivityItem item) {
        this.setResult(item);
    }

    @Override
    public int getPriority() {
        return 3;
    }

    @Override
    public int[] getRelatedIds() {
        // This is OverweightDiet's related list with OverweightDiet itself added.
        return new int[]{
                WeightLossAdvice.id, // WeightLossAdvice
                DietAdvice.id, // DietAdvice
                ActivityThreshold.activityThresholdId, // ActivityThreshold
                MagnesiumSupplementAdvice.id, // MagnesiumSupplement
                OverweightDiet.overweightDietId // OverweightDiet
        };
    }

    @Override
    public String[] getTags() {
        return new String[]{"fitness", "sport", "sport drinks", "regeneration"};
    }

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getId() {
        return SportsDrinks.sportsDrinksId;
    }
}
