/*
 * Averages two sub-scores with weights 3 and 1. One comes from a sum of six profile counts, the
 * other from the number of stress and sleep flags set.
 */
package org.bribezo.lhc.scoring.rules;

import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.model2.AbstractProgress;
import org.bribezo.lhc.util.MathUtil;

public class StrokeScore extends AbstractProgress {

    public static int code = 54;


    public StrokeScore(Profile tracker) {

        int tempA = 0;
        int tempB = 0;

        tempA = tracker.getSeedServings() + tracker.getFruitServings() + tracker.getObesityPoints() + tracker.getVegetableServings() + tracker.getInactivityPoints() + tracker.getFishServings();

        // Each flag adds 1, so tempB is 0, 1 or 2, which the table maps to 0, 30 and 70.
        tempB = (tracker.hasHighStress() ? 1 : 0) + (tracker.hasPoorSleep() ? 1 : 0);

        double scoreA = MathUtil.interpolateTable(tempA, new double[] {0,6,10,18},new double[] {0,40,70,100});

        double scoreB = MathUtil.interpolateTable(tempB, new double[] {0,1,2},new double[] {0,30,70});



        // A tempA of 18 (score 100) with both flags set gives (300 + 70) / 4 = 92.5.
        double realValue =

            MathUtil.weightedAverage(new double[] {scoreA,scoreB} ,new double[] { 3,1}

        );

        accumulated = realValue;

    }

    @Override
    public int getProductCode() {
        return code;
    }

}
