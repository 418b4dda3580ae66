/*
 * Scores short-term values in three steps. The short-term score is mapped over 0 to 7, and the
 * first and second short-term values are merged by MathUtil.combine and mapped over 0 to 56. The
 * two results are averaged with weights 3 and 2 and stored.
 */
package org.bribezo.lhc.scoring.rules;

import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.model2.AbstractProgress;
import org.bribezo.lhc.util.MathUtil;

public class ShortTermRule extends AbstractProgress {

    public static int typeCode = 66;

    public ShortTermRule(Profile profile) {

        int shortTerm = profile.getShortTermScore();
        int firstValue = profile.getFirstShortTermValue();
        int secondValue = profile.getSecondShortTermValue();

        double strXax[] = new double[] {0, 7};
        double strYax[] = new double[] {0, 100};

        double strXay[] = new double[] {0, 56};
        double strYay[] = new double[] {0, 100};

        // These weights line up by position with vals, so shortTermScore gets 3 and pairScore gets
        // 2.
        double[] weights = new double[] {3, 2};

        double shortTermScore = MathUtil.interpolateTable(shortTerm, strXax, strYax);
        double pair = MathUtil.combine(firstValue, secondValue);
        double pairScore = MathUtil.interpolateTable(pair, strXay, strYay);

        double[] vals = new double[] {
          shortTermScore,
          pairScore
        };


        // The table maps 0 to 0 and 100 to 100, so the average passes through this step unchanged
        // at its breakpoints.
        double score = MathUtil.interpolateTable(MathUtil.weightedAverage(vals, weights), new double[] {0, 100}, new double[] {0, 100});


        accumulated = score;

    }

    @Override
    public int getProductCode() {
        return typeCode;
    }
}
