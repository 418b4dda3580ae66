package org.bribezo.lhc.advice;

import org.bribezo.lhc.advice.trigger.TextProvider;
import org.bribezo.lhc.advice.trigger.ThresholdText;
import org.bribezo.lhc.rules.Cardiovascular;
import org.bribezo.lhc.rules.MixedFactor;
import org.bribezo.lhc.b.a.b.indicator.SmokingPenaltyScore;

/**
 * Advice 7, at priority 6 and level 1. The id is a literal with no named field, so TransFatAdvice
 * links here by the bare number 7.
 */
public class CardiovascularRiskAdvice extends BaseAdvice implements Advice {

    public CardiovascularRiskAdvice(Cardiovascular item) {
        this.setResult(item);
    }

    @Override
    public int getPriority() {
        return 6;
    }

    @Override
    public TextProvider[] getTriggers() {
        // Each text names a section that the details page removes (ResultMapper.buildRemoveScript).
        // The first two have no upper text, so at or below 1 both weight sections go. The third
        // splits overweight from obese at 50. The fourth fires on the smoking flag.
        return new TextProvider[] {
                new ThresholdText(MixedFactor.code, 1, null, "overweight"),
                new ThresholdText(MixedFactor.code, 1, null, "obese"),
                new ThresholdText(MixedFactor.code, 50, "overweight", "obese"),
                new ThresholdText(SmokingPenaltyScore.code, 1, null, "smoking")
        };
    }

    @Override
    public int[] getRelatedIds() {
        // The literal 23 has no constant.
        return new int[]{
                WeightLossAdvice.id, // WeightLossAdvice
                DietAdvice.id, // DietAdvice
                AlcoholismAdvice.alcoholismId, // AlcoholismAdvice
                AlcoholAdvice.alcoholId, // AlcoholAdvice
                HypertensionAdvice.id, // Hypertension advice
                23,
                TransFatAdvice.transFatId,
                Dietitian.dietitianId
        };
    }

    @Override
    public int getLevel() {
        return 1;
    }

    @Override
    public int getId() {
        // If this number changes, the 7 in TransFatAdvice's related list has to change with it.
        return 7;
    }
}
