package org.bribezo.lhc.advice;

import org.bribezo.lhc.rules.VitaminBItem;

/**
 * Builds the vitamin B complex advice from a VitaminBItem at priority 12 but level 1, unlike the
 * level 2 of the other two B-vitamin advices. It is scored by the result's percent and related to
 * magnesium, VeganB12 and VitaminB6.
 */
public class VitaminBComplex extends BaseAdvice implements Advice {

    public VitaminBComplex(VitaminBItem item) {
        this.setResult(item);
    }

    @Override
    public int getPriority() {
        return 12;
    }

    @Override
    public int[] getRelatedIds() {
        return new int[]{
                MagnesiumDeficiencyAdvice.id, // MagnesiumDeficiencyAdvice
                43, // VeganB12
                42 // VitaminB6
        };
    }

    @Override
    public String[] getTags() {
        return new String[]{"supplementation", "vitamin B"};
    }

    @Override
    public int getScore() {
        return this.getResult().getPercent();
    }

    @Override
    public int getLevel() {
        return 1;
    }

    @Override
    public int getId() {
        // The literal 41 is repeated by hand in VeganB12 and VitaminB6.
        return 41;
    }
}
