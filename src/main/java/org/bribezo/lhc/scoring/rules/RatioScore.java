/*
 * Divides the potassium risk score by a fixed limit for the profile and maps the ratio so that a
 * ratio of 1 gives 100 and 2 gives 200.
 */
package org.bribezo.lhc.scoring.rules;

import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.b.formulas.PotassiumIntake;
import org.bribezo.lhc.model2.AbstractProgress;
import org.bribezo.lhc.util.MathUtil;

public class RatioScore extends AbstractProgress {


    public static int code = 118;

    public RatioScore(Profile tracker) {

        // Both values come from the same profile, so the quotient is the risk score as a multiple
        // of the limit.
        double realValue = PotassiumIntake.riskScore(tracker) / PotassiumIntake.fixedLimit(tracker);

        accumulated = MathUtil.interpolateTable(realValue, new double[]{0, 2}, new double[]{0, 200});

    }

    @Override
    public int getProductCode() {
        return code;
    }

}
