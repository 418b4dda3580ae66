/*
 * Turns two diet flags from the profile into a 0 to 100 score by adding fixed points for each flag
 * and mapping the total through a breakpoint table.
 */
package org.bribezo.lhc.risk.lifestyle;

import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.model2.AbstractProgress;
import org.bribezo.lhc.util.MathUtil;

public class DietScore extends AbstractProgress {


    public static int code = 107;

    public DietScore(Profile prof) {

        int realValue = 0;

        if (prof.hasHealthyDiet()) {
            realValue += 50;
        }

        if (prof.hasBalancedMeals()) {
            realValue += 40;
        }

        // The possible totals are 0, 40, 50 and 90; the table sends 0 to 0, 40 to 60 and 90 to
        // 100, so both flags together give the top score.
        accumulated = MathUtil.interpolateTable(realValue, new double[]{0, 40, 90}, new double[]{0, 60, 100});

    }

    @Override
    public int getProductCode() {
        return code;
    }

}
