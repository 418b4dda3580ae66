package org.bribezo.lhc.advice;

import org.bribezo.lhc.rules.VitaminB6Item;

/**
 * Builds the vitamin B6 advice from a VitaminB6Item at priority 12 and level 2. It is scored by
 * the result's percent and related to magnesium, VeganB12 and VitaminBComplex.
 */
public class VitaminB6 extends BaseAdvice implements Advice {

    public VitaminB6(VitaminB6Item item) {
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
                41 // VitaminBComplex
        };
    }

    @Override
    public String[] getTags() {
        return new String[]{"supplementation", "vitamin B6"};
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
        // The literal 42 is repeated by hand in VeganB12 and VitaminBComplex.
        return 42;
    }
}
