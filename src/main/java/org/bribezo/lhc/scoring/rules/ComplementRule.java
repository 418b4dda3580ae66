/*
 * Scores a profile as the complement of its calcium ratio. The risk score is divided by its
 * ceiling, and that ratio is mapped from the 0 to 1 range onto 0 to 100. The result is then
 * subtracted from 100, so a higher calcium ratio gives a lower stored score.
 */
package org.bribezo.lhc.scoring.rules;

import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.b.formulas.CalciumIntake;
import org.bribezo.lhc.model2.AbstractProgress;
import org.bribezo.lhc.util.MathUtil;

public class ComplementRule extends AbstractProgress {
    public static int typeCode = 58;

    public ComplementRule(Profile profile) {

        double payout = CalciumIntake.riskScore(profile) / CalciumIntake.ceiling(profile);
        payout = MathUtil.interpolateTable(payout, new double[] {0, 1}, new double[] {0, 100});

        double payoutInverse = 100 - payout;

        accumulated = payoutInverse;
    }

    @Override
    public int getProductCode() {
        return typeCode;
    }
}
