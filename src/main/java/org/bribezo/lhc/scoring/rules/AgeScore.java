/*
 * Maps the profile's age through a breakpoint table to a 0 to 100 score, truncated to an int.
 */
package org.bribezo.lhc.scoring.rules;

import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.model2.AbstractProgress;
import org.bribezo.lhc.util.MathUtil;

public class AgeScore extends AbstractProgress {

    public AgeScore(Profile tracker) {
        // Age 18 gives 0, 35 gives 25, 60 gives 80 and 90 gives 100.
        accumulated = (int) MathUtil.interpolateTable(tracker.getAge(),
                new double[]{18, 25, 35, 45, 60, 90}, new double[]{0, 15,
                        25, 50, 80, 100});
    }

    @Override
    public int getProductCode() {
        return 168;
    }

}
