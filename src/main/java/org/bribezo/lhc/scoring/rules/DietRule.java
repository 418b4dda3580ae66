package org.bribezo.lhc.scoring.rules;

import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.model2.AbstractProgress;
import org.bribezo.lhc.util.MathUtil;

public class DietRule extends AbstractProgress {

    public static int typeCode = 52;

    public DietRule(Profile profile) {

        int tnfr = profile.getDietLevel();

        boolean a1c = profile.hasFirstDietFlag();
        boolean b1c = profile.hasSecondDietFlag();
        boolean c1c = profile.hasThirdDietFlag();
        boolean d1c = profile.hasFourthDietFlag();
        boolean e1c = profile.hasFifthDietFlag();
        boolean f1c = profile.hasSixthDietFlag();

        double a1a = profile.getDietAverage();

        // Counts how many of the six diet flags are set, from 0 to 6; counts over 4 sit past the
        // last curve point.
        int a1 = 0;

        if (a1c) {
            a1++;
        }

        if (b1c) {
            a1++;
        }

        if (c1c) {
            a1++;
        }

        if (d1c) {
            a1++;
        }

        if (e1c) {
            a1++;
        }

        if (f1c) {
            a1++;
        }

        // The diet level curve is steep between 1 and 2, going from 20 to 80.
        double a2 = MathUtil.interpolateTable(tnfr, new double[] {0, 1, 2, 3}, new double[] {0, 20, 80, 100});


        double s1 = MathUtil.combine(MathUtil.interpolateTable(a1, new double[] {0, 2, 4}, new double[] {0, 70, 100}), a2);



        // The level score a2 enters both directly and inside s1, so it dominates the 30 to 70
        // blend.
        double s2 = MathUtil.weightedAverage(new double[] {
                s1,
                a2
        }, new double[] {
                30, 70
        });

        // The final curve pulls scores under 60 down, so an average of 60 becomes 40.
        double s3 = MathUtil.interpolateTable(s2,
                new double[] { 0, 60, 100}, new double[] {0,40,100});



        accumulated = s3;
    }

    @Override
    public int getProductCode() {
        return typeCode;
    }
}
