package org.bribezo.lhc.advice;

import org.bribezo.lhc.rules.AlcoholismItem;

public class ActivityThreshold extends BaseAdvice implements Advice {

    public static int activityThresholdId = 4;

    public ActivityThreshold(AlcoholismItem item) {
        this.setResult(item);
    }

    @Override
    public int getPriority() {
        return 3;
    }

    @Override
    public int[] getSecondaryIds() {
        // EnergyBalance is listed only as a secondary id, not as a related one.
        return new int[]{
                EnergyBalance.energyBalanceId
        };
    }

    @Override
    public int getScore() {
        return this.getResult().getPercent() > 4 ? 100 : 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getId() {
        return ActivityThreshold.activityThresholdId;
    }
}
