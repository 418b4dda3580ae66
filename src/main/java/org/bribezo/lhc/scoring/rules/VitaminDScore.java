/*
 * Divides the computed vitamin D intake by the profile's threshold and maps the ratio so that a
 * ratio of 1 gives 100 and 2 gives 200.
 */
package org.bribezo.lhc.scoring.rules;

import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.b.formulas.VitaminDIntake;
import org.bribezo.lhc.model2.AbstractProgress;
import org.bribezo.lhc.util.MathUtil;

public class VitaminDScore extends AbstractProgress {

    public static int code = 93;

    public VitaminDScore(Profile tracker) {

        // Both calls read the same profile, so the quotient is the intake as a multiple of the
        // threshold.
        double realValue = VitaminDIntake.computeScore(tracker) / VitaminDIntake.threshold(tracker);

        accumulated = MathUtil.interpolateTable(realValue, new double[]{0, 2}, new double[]{0, 200});

    }

    @Override
    public int getProductCode() {
        return code;
    }

}
