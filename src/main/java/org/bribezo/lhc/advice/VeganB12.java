/*
 * Builds the vegan B12 advice from a CurveChainItem at priority 12 and level 2, scored by the
 * result's percent. One trigger pairs VeganScore.VEGAN_ID and 10 with the text key "veganism". The
 * related ids tie it to magnesium and the other two B-vitamin advices.
 */
package org.bribezo.lhc.advice;

import org.bribezo.lhc.advice.trigger.TextProvider;
import org.bribezo.lhc.advice.trigger.ThresholdText;
import org.bribezo.lhc.rules.CurveChainItem;
import org.bribezo.lhc.scoring.rules.VeganScore;

public class VeganB12 extends BaseAdvice implements Advice {

    public VeganB12(CurveChainItem item) {
        this.setResult(item);
    }

    @Override
    public int getPriority() {
        return 12;
    }

    @Override
    public TextProvider[] getTriggers() {
        return new TextProvider[] {
                new ThresholdText(VeganScore.VEGAN_ID, 10, null, "veganism")
        };
    }

    @Override
    public int[] getRelatedIds() {
        return new int[]{
                MagnesiumDeficiencyAdvice.id, // MagnesiumDeficiencyAdvice
                42, // VitaminB6
                41 // VitaminBComplex
        };
    }

    @Override
    public String[] getTags() {
        return new String[]{"supplementation", "vitamin B12"};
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
        // The id 43 is a literal, so VitaminB6 and VitaminBComplex repeat 43 by hand.
        return 43;
    }
}
