/*
 * Builds the trans-fat advice from a TransFatItem at priority 10 and level 2, scored by the
 * result's percent. It adds one trigger keyed by InverseRule.typeCode and links low-fat diet,
 * weight loss, diet and cardiovascular advice.
 */
package org.bribezo.lhc.advice;

import org.bribezo.lhc.advice.trigger.TextProvider;
import org.bribezo.lhc.advice.trigger.ThresholdText;
import org.bribezo.lhc.rules.TransFatItem;
import org.bribezo.lhc.scoring.rules.InverseRule;

public class TransFatAdvice extends BaseAdvice implements Advice {

    /**
     * CardiovascularRiskAdvice, DiabetesRiskAdvice, Dietitian and LowFatDiet link to this advice
     * through this field.
     */
    public static int transFatId = 28;

    public TransFatAdvice(TransFatItem item) {
        this.setResult(item);
    }

    @Override
    public int getPriority() {
        return 10;
    }

    @Override
    public TextProvider[] getTriggers() {
        // Unlike the MixedFactor triggers elsewhere, this one passes a text key first and null
        // second, with the number 96.
        return new TextProvider[]{
                new ThresholdText(InverseRule.typeCode, 96, "consumeMilk", null)
        };
    }

    @Override
    public int[] getRelatedIds() {
        // 9 and 7 are literals because LowFatDiet and CardiovascularRiskAdvice return their ids as
        // literals with no field.
        return new int[]{
                9, // LowFatDiet
                WeightLossAdvice.id, // WeightLossAdvice
                DietAdvice.id, // DietAdvice
                7 // CardiovascularRiskAdvice
        };
    }

    @Override
    public String[] getTags() {
        return new String[]{"trans fats", "fat", "diet"};
    }

    @Override
    public int getScore() {
        return this.getResult().getPercent();
    }

    @Override
    public int getLevel() {
        return 2;
    }

    @Override
    public int getId() {
        return TransFatAdvice.transFatId;
    }
}
