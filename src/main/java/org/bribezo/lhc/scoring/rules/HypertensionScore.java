/*
 * Adds a treatment-count part and, only for a profile with hypertension, a blood pressure part,
 * then reverses the total on a 0 to 100 scale.
 */
package org.bribezo.lhc.scoring.rules;

import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.model2.AbstractProgress;
import org.bribezo.lhc.util.MathUtil;

public class HypertensionScore extends AbstractProgress {


    public static int code = 91;

    public HypertensionScore(Profile tracker) {

        // Five treatments give 100, so a fully treated profile starts at the top before any
        // pressure part is added.
        double realValue = MathUtil.interpolateTable(tracker.getTreatmentCount(), new double[]{0, 5}, new double[]{0, 100});


        if (tracker.hasHypertension()) {

            // Only the larger of the two pressure values counts, and 56 points add 40.
            realValue += MathUtil.interpolateTable(
                    MathUtil.max(tracker.getDiastolicPoints(), tracker.getSystolicPoints()),
                    new double[]{0, 56},
                    new double[]{0, 40});
        }


        // invert

        realValue = MathUtil.interpolateTable(realValue, new double[]{0, 100}, new double[]{100, 0});


        accumulated = realValue;

    }

    @Override
    public int getProductCode() {
        return code;
    }

}
