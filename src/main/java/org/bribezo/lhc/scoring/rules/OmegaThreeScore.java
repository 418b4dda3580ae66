/*
 * Divides the computed omega-3 intake by the profile's scale factor and maps the ratio so that a
 * ratio of 1 gives 100 and 2 gives 200.
 */
package org.bribezo.lhc.scoring.rules;

import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.b.formulas.OmegaThreeIntake;
import org.bribezo.lhc.model2.AbstractProgress;
import org.bribezo.lhc.util.MathUtil;

public class OmegaThreeScore extends AbstractProgress {

    public OmegaThreeScore(Profile tracker) {

        // Both calls read the same profile, so the quotient is the intake as a multiple of that
        // factor.
        double realValue = OmegaThreeIntake.computeScore(tracker) / OmegaThreeIntake.scaleFactor(tracker);

        accumulated = MathUtil.interpolateTable(realValue, new double[]{0, 2}, new double[]{0, 200});


    }

    @Override
    public int getProductCode() {
        return 48;
    }

}
