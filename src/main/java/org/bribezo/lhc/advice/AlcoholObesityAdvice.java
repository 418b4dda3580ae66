/*
 * Builds the alcohol-and-obesity advice from an AlcoholObesityModel result, scored by the result's
 * percent, with one text trigger on MixedFactor.code. Its related ids match AlcoholAdvice's list
 * entry for entry, so the two lists stay equal only if both are edited.
 */
package org.bribezo.lhc.advice;

import org.bribezo.lhc.advice.trigger.TextProvider;
import org.bribezo.lhc.advice.trigger.ThresholdText;
import org.bribezo.lhc.rules.MixedFactor;
import org.bribezo.lhc.rules.AlcoholObesityModel;

public class AlcoholObesityAdvice extends BaseAdvice implements Advice {

    public static int alcoholObesityId = 60;

    public AlcoholObesityAdvice(AlcoholObesityModel item) {
        this.setResult(item);
    }

    @Override
    public int getPriority() {
        return 3;
    }

    @Override
    public TextProvider[] getTriggers() {
        // The single trigger carries the factor code, the number 50 and the text keys "overweight"
        // and "obese". CardiovascularRiskAdvice and DiabetesRiskAdvice build a trigger with
        // exactly these arguments too.
        return new TextProvider[] {
            new ThresholdText(MixedFactor.code, 50, "overweight", "obese")
        };
    }

    @Override
    public int[] getRelatedIds() {
        // AlcoholSportAdvice lists this advice's id in its own related ids.
        return new int[]{
                WeightLossAdvice.id, // WeightLossAdvice
                DietAdvice.id, // DietAdvice
                AlcoholismAdvice.alcoholismId, // AlcoholismAdvice
                MagnesiumDeficiencyAdvice.id // MagnesiumDeficiencyAdvice
        };
    }

    @Override
    public int getScore() {
        // The percent is returned unchanged, so 62 percent scores 62.
        return this.getResult().getPercent();
    }

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getId() {
        return AlcoholObesityAdvice.alcoholObesityId;
    }
}
