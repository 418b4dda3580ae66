/*
 * Builds the alcoholism advice from an AlcoholismItem and turns the result's percent into an
 * all-or-nothing score.
 */
package org.bribezo.lhc.advice;

import org.bribezo.lhc.rules.AlcoholismItem;

public class AlcoholismAdvice extends BaseAdvice implements Advice {

    public static int alcoholismId = 4;

    public AlcoholismAdvice(AlcoholismItem item) {
        this.setResult(item);
    }

    @Override
    public int getPriority() {
        return 3;
    }

    @Override
    public int[] getSecondaryIds() {
        // AlcoholAdvice is listed only as a secondary id, not as a related one.
        return new int[]{
                AlcoholAdvice.alcoholId
        };
    }

    @Override
    public int getScore() {
        // Any percent above 4 scores 100 and anything else scores 0. So 5 gives 100, 4 gives 0,
        // and a negative percent also gives 0.
        return this.getResult().getPercent() > 4 ? 100 : 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getId() {
        return AlcoholismAdvice.alcoholismId;
    }
}
