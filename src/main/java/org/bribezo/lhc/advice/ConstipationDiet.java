/*
 * Builds the constipation diet advice from a SequentialChain result at priority 4, the same as
 * GutFloraAdvice. It relates gut flora, magnesium, prebiotic, resistant starch and vegetable
 * advice plus the literal id 15.
 */
package org.bribezo.lhc.advice;

import org.bribezo.lhc.rules.SequentialChain;

public class ConstipationDiet extends BaseAdvice implements Advice {

    public static int constipationDietId = 52;

    public ConstipationDiet(SequentialChain item) {
        this.setResult(item);
    }

    @Override
    public int getPriority() {
        return 4;
    }

    @Override
    public int[] getRelatedIds() {
        // Without the magnesium entry, these ids match GutFloraAdvice's first five entries in the
        // same order, 15 included.
        return new int[]{
                GutFloraAdvice.gutFloraId, // GutFloraAdvice
                MagnesiumDeficiencyAdvice.id,  // MagnesiumDeficiencyAdvice
                PrebioticAdvice.id,  // PrebioticAdvice
                ResistantStarchAdvice.id,  // ResistantStarchAdvice
                15,
                VegetableAdvice.id
                };
    }

    @Override
    public String[] getTags() {
        return new String[]{"constipation", "diet", "fibre supplements", "supplements"};
    }

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getId() {
        return ConstipationDiet.constipationDietId;
    }
}
