/*
 * Scores sleep so that a higher result means a worse input. The first two sleep values are merged
 * and mapped to 0 to 100. Scores for the sleep count and for the eighth and ninth habit scores are
 * then added to it. The sum is remapped and subtracted from 100 before it is stored.
 */
package org.bribezo.lhc.scoring.rules;

import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.model2.AbstractProgress;
import org.bribezo.lhc.util.MathUtil;

public class InverseRule extends AbstractProgress {

    public static int typeCode = 14;

    public InverseRule(Profile profile) {

        int a = profile.getFirstSleepValue();
        int b = profile.getSecondSleepValue();
        profile.getThirdSleepValue();
        profile.getFourthMealCount();
        int e = profile.getSleepCount();
        int f = profile.getEighthHabitScore();
        int g = profile.getNinthHabitScore();
        double total = MathUtil.combine(a, b);
        total = MathUtil.interpolateTable(total, new double[] {
                0, 90
        }, new double[] {
                0, 100
        });
        total = MathUtil.interpolateTable(total, new double[] {
                0, 100
        }, new double[] {
                0, 100
        });

        // Because two table scores are added on top of the sleep score, the total here can reach
        // 300 at the top breakpoints, well beyond the 0 to 100 domain of the later table.
        total += MathUtil.interpolateTable(e, new double[] {
                0, 1, 2, 3
        }, new double[] {
                0, 30, 60, 100
        });
        // For example, a combined habit value of 2 already maps to 80, so this term nears its top
        // quickly.
        total += MathUtil.interpolateTable(f + g, new double[] {
                0, 2, 4, 6
        }, new double[] {
                0, 80, 90, 100
         });
        total = MathUtil.interpolateTable(total, new double[] {
                0, 80, 100
        }, new double[] {
                0, 90, 100
        });
        // The flip makes good sleep inputs lower this rule's score.
        total = 100 - total;
        accumulated = total;

    }

    @Override
    public int getProductCode() {
        return typeCode;
    }
}
