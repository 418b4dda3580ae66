/*
 * Divides the computed vitamin B6 intake by the profile's threshold and maps the ratio so that a
 * ratio of 1 gives 100 and 2 gives 200.
 */
package org.bribezo.lhc.scoring.rules;

import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.b.formulas.VitaminB6Intake;
import org.bribezo.lhc.model2.AbstractProgress;
import org.bribezo.lhc.util.MathUtil;

public class VitaminB6Score extends AbstractProgress {

    public static int code = 95;

    public VitaminB6Score(Profile tracker) {

        // Both calls read the same profile, so the quotient is the intake as a multiple of the
        // threshold.
        double realValue = VitaminB6Intake.computeScore(tracker) / VitaminB6Intake.threshold(tracker);

        accumulated = MathUtil.interpolateTable(realValue, new double[]{0, 2}, new double[]{0, 200});


    }

    @Override
    public int getProductCode() {
        return code;
    }

}
