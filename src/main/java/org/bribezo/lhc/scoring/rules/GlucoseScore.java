/*
 * Maps the glucose level from 0..5 onto 0..100 and then reverses that scale, so a higher level
 * lowers the score.
 */
package org.bribezo.lhc.scoring.rules;

import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.model2.AbstractProgress;
import org.bribezo.lhc.util.MathUtil;

public class GlucoseScore extends AbstractProgress {


    public static int code = 138;

    public GlucoseScore(Profile tracker) {

        double result = tracker.getGlucoseLevel();

        result = MathUtil.interpolateTable(result, new double[]{0, 5}, new double[]{0, 100});

        // A level of 0 ends at 100 and a level of 5 ends at 0.
        result = MathUtil.interpolateTable(result, new double[]{0, 100}, new double[]{100, 0});


        accumulated = result;

    }

    @Override
    public int getProductCode() {
        return code;
    }

}
