/*
 * Builds the gut-flora advice from a BowelRiskItem at priority 4 and level 1. It relates
 * prebiotic, resistant starch, vegetable, alcohol and sweetener advice.
 */
package org.bribezo.lhc.advice;

import org.bribezo.lhc.rules.BowelRiskItem;

public class GutFloraAdvice extends BaseAdvice implements Advice {

    public static int gutFloraId = 5;

    public GutFloraAdvice(BowelRiskItem item) {
        this.setResult(item);
    }

    @Override
    public int getPriority() {
        return 4;
    }

    @Override
    public int[] getRelatedIds() {
        // The first entry is this advice's own id. The first five entries match ConstipationDiet's
        // list once its magnesium entry is left out.
        return new int[]{
                GutFloraAdvice.gutFloraId, // GutFloraAdvice
                PrebioticAdvice.id, // PrebioticAdvice
                ResistantStarchAdvice.id, // ResistantStarchAdvice
                15,
                VegetableAdvice.id,
                AlcoholAdvice.alcoholId, // AlcoholAdvice
                DietSweetener.dietSweetenerId
        };
    }

    @Override
    public String[] getTags() {
        return new String[]{"probiotics", "prebiotics", "supplements"};
    }

    @Override
    public int getLevel() {
        return 1;
    }

    @Override
    public int getId() {
        return GutFloraAdvice.gutFloraId;
    }
}
