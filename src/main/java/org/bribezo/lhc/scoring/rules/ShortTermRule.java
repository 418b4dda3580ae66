package org.bribezo.lhc.scoring.rules;

import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.model2.AbstractProgress;
import org.bribezo.lhc.util.MathUtil;

public class ShortTermRule extends AbstractProgress {

    public static int typeCode = 66;

    /**
     * Scores a short-term value and two further values, weighted 3 to 2.
     */
    public ShortTermRule(Profile profile) {

        int ahba1c = profile.getShortTermScore();
        int bsl = profile.getFirstShortTermValue();
        int arr = profile.getSecondShortTermValue();

        // A short-term score of 7 or more maps to 100 if interpolate clamps past the last point;
        // 3.5 maps to 50.
        double strXax[] = new double[] {0, 7};
        double strYax[] = new double[] {0, 100};

        double strXay[] = new double[] {0, 56};
        double strYay[] = new double[] {0, 100};

        double[] weights = new double[] {3, 2};

        double ahbx = MathUtil.interpolateTable(ahba1c, strXax, strYax);
        double addz = MathUtil.combine(bsl, arr);
        // The combined pair is scaled so 56 maps to 100 and 28 to 50.
        double aday = MathUtil.interpolateTable(addz, strXay, strYay);

        double[] vals = new double[] {
          ahbx,
          aday
        };


        // The identity curve from 0 to 100 only bounds the result to that range, if interpolate
        // clamps.
        double rtrnFinal = MathUtil.interpolateTable(MathUtil.weightedAverage(vals, weights), new double[] {0, 100}, new double[] {0, 100});


        accumulated = rtrnFinal;

    }

    @Override
    public int getProductCode() {
        return typeCode;
    }
}
