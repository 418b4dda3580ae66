/*
 * Scores sleep from the merged first two sleep values, mapped over 0 to 90, plus a score for the
 * sleep count. The sum is remapped through a table with breakpoints at 0, 80 and 100 and stored.
 * Unlike InverseRule, it adds no habit term and does not subtract the result from 100.
 */
package org.bribezo.lhc.scoring.rules;

import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.model2.AbstractProgress;
import org.bribezo.lhc.util.MathUtil;

public class SleepRule extends AbstractProgress {

    public static int typeCode = 105;

    public SleepRule(Profile profile) {

        int a = profile.getFirstSleepValue();
        int b = profile.getSecondSleepValue();
        profile.getThirdSleepValue();
        profile.getFourthMealCount();
        int e = profile.getSleepCount();

        double total = MathUtil.combine(a, b);
        total = MathUtil.interpolateTable(total, new double[] {0, 90}, new double[] {0, 100});
        total = MathUtil.interpolateTable(total, new double[] {0, 100}, new double[] {0, 100});

        // On the breakpoints, a sleep count of 2 maps to 40 and 4 maps to 60. Added to the first
        // term, this can bring the total up to 200, past the last breakpoint of the next table.
        total += MathUtil.interpolateTable(e, new double[] {0, 2, 4, 6}, new double[] {0, 40, 60, 100});


        // A total of 80 maps to 90, which lifts totals below 100.
        total = MathUtil.interpolateTable(total, new double[] {0,  80, 100}, new double[] {0, 90, 100});
        accumulated = total;

    }

    @Override
    public int getProductCode() {
        return typeCode;
    }
}
