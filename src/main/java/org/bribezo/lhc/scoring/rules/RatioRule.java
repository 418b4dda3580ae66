/*
 * Scores iron intake as the ratio of the iron risk score to its ceiling. Both breakpoints of the
 * table lie on y = 100x, so the stored value is that ratio read as a percentage over a ratio range
 * of 0 to 4.
 */
package org.bribezo.lhc.scoring.rules;

import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.b.formulas.IronIntake;
import org.bribezo.lhc.model2.AbstractProgress;
import org.bribezo.lhc.util.MathUtil;

public class RatioRule extends AbstractProgress {

    public static int typeCode = 120;

    public RatioRule(Profile profile) {

        double payout = IronIntake.riskScore(profile) / IronIntake.ceiling(profile);

        payout = MathUtil.interpolateTable(payout, new double[] {0, 4}, new double[] {
                0, 400
        });
        accumulated = payout;
    }

    @Override
    public int getProductCode() {
        return typeCode;
    }
}
