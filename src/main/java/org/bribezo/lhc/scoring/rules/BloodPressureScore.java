/*
 * Adds a treatment-count part to a pressure part taken from the higher of the diastolic and
 * systolic points. The sum is passed through a 0 to 100 table and then complemented.
 */
package org.bribezo.lhc.scoring.rules;

import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.model2.AbstractProgress;
import org.bribezo.lhc.util.MathUtil;

public class BloodPressureScore extends AbstractProgress {

    public BloodPressureScore(Profile tracker) {

        int treatment = tracker.getTreatmentCount();

        int diastolic = tracker.getDiastolicPoints();
        int systolic = tracker.getSystolicPoints();

        // Five treatments give 100 and none gives 0.
        double treatmentScore = MathUtil.interpolateTable(treatment, new double[]{0, 5}, new double[]{0, 100});

        // Only the larger of the two pressure values counts, and 56 points give 30. A treatment
        // count of 5 with 56 pressure points therefore sums to 130 before the next table.
        double pressureScore =
                MathUtil.interpolateTable(
                        MathUtil.max(diastolic, systolic),
                        new double[]{0, 56},
                        new double[]{0, 30});

        double temp = pressureScore + treatmentScore;

        // suppress

        temp = MathUtil.interpolateTable(temp, new double[]{0, 100}, new double[]{0, 100});

        // invert

        temp = MathUtil.complement(temp);


        accumulated = temp;


    }

    @Override
    public int getProductCode() {
        return 150;
    }

}
