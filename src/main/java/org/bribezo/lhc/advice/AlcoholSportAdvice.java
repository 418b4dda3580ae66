/*
 * Builds the alcohol-and-sport advice from a SportActivityItem. It keeps priority 3 like the other
 * alcohol advices and tags itself for fitness and sport topics. It overrides no score method, so
 * its score is whatever BaseAdvice gives.
 */
package org.bribezo.lhc.advice;

import org.bribezo.lhc.rules.SportActivityItem;

public class AlcoholSportAdvice extends BaseAdvice implements Advice {

    public static int alcoholSportId = 59;

    public AlcoholSportAdvice(SportActivityItem item) {
        this.setResult(item);
    }

    @Override
    public int getPriority() {
        return 3;
    }

    @Override
    public int[] getRelatedIds() {
        // This is AlcoholObesityAdvice's related list with AlcoholObesityAdvice itself added.
        return new int[]{
                WeightLossAdvice.id, // WeightLossAdvice
                DietAdvice.id, // DietAdvice
                AlcoholismAdvice.alcoholismId, // AlcoholismAdvice
                MagnesiumDeficiencyAdvice.id, // MagnesiumDeficiencyAdvice
                AlcoholObesityAdvice.alcoholObesityId // AlcoholObesityAdvice
        };
    }

    @Override
    public String[] getTags() {
        // A new array is built on each call, so a caller that changes it affects no later call.
        return new String[]{"fitness", "sport", "sport drinks", "regeneration"};
    }

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getId() {
        return AlcoholSportAdvice.alcoholSportId;
    }
}
