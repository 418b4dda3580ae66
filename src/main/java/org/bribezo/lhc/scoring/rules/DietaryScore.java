/*
 * Averages two sub-scores with equal weight. One comes from the share of whole-grain and nut
 * servings in all servings. The other comes from cholesterol points scaled by the statin share of
 * the lipid drugs taken.
 */
package org.bribezo.lhc.scoring.rules;

import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.model2.AbstractProgress;
import org.bribezo.lhc.util.MathUtil;

public class DietaryScore extends AbstractProgress {

    public static int code = 51;

    public DietaryScore(Profile tracker) {

        boolean statin = tracker.takesStatin();
        boolean fibrate = tracker.takesFibrate();
        boolean niacin = tracker.takesNiacin();

        double itemCount = 0;
        double tempA = 0;

        if (statin) {
            ++itemCount;
            ++tempA;
        }

        if (fibrate) {
            ++tempA;
        }

        if (niacin) {
            ++tempA;
        }

        // When a statin is among the drugs taken, ratio is 1 divided by the number of drugs taken;
        // otherwise it is 0. A statin plus a fibrate gives 0.5, and no drugs gives 0 without
        // dividing.
        double ratio = tempA != 0 ? itemCount / tempA : 0;

        int cholesterol = tracker.getCholesterolPoints();
        int cholesterolTreatment = tracker.getCholesterolTreatmentPoints();

        // Zero total servings yields a share of 0 rather than dividing by zero.
        double share = tracker.getTotalServings() != 0 ? (tracker.getWholeGrainServings() + tracker.getNutServings()) / tracker.getTotalServings() * 100 : 0;

        // With a ratio of 0.5 and the larger cholesterol value at 56, weighted is 28, which the
        // table below maps to 40.
        double weighted = ratio != 0 ? ratio * MathUtil.max(cholesterol, cholesterolTreatment) : 0;

        // A 30 percent share gives 40 and a 100 percent share gives 100.
        double shareScore = MathUtil.interpolateTable(
                share, new double[]{
                        0, 30, 100}, new double[]{
                        0, 40, 100

                }

        );

        double weightedScore = MathUtil.interpolateTable(
                weighted,
                new double[]{
 0, 28, 70, 120

                }, new double[]{
 0, 40, 80, 100

                }

        );

        accumulated = MathUtil.weightedAverage(new double[]{ shareScore , weightedScore},new double[]{1,1});

    }

    @Override
    public int getProductCode() {
        return code;
    }

}
