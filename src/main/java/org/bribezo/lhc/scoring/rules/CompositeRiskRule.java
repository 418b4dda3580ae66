/*
 * Builds one composite score from the risk counts, weighted factors, screening flags, activity
 * flags, habit scores and diet flags of a profile. Each group is first reduced to a count, a share
 * or a level, then mapped through its own breakpoint table by MathUtil.interpolateTable. Some
 * pairs of results are merged with MathUtil.combine. The six group scores are blended by
 * MathUtil.weightedAverage, and that average is remapped once more before it goes into
 * accumulated.
 */
package org.bribezo.lhc.scoring.rules;

import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.model2.AbstractProgress;
import org.bribezo.lhc.util.MathUtil;

public class CompositeRiskRule extends AbstractProgress {

    public static int typeCode = 27;

    public CompositeRiskRule(Profile profile) {
        int a = profile.getFirstRiskCount();
        int b = profile.getSecondRiskCount();
        int c = profile.getThirdRiskCount();
        int d = profile.getFourthRiskCount();
        int e = profile.getSixthRiskCount();
        int f = profile.getTenthRiskCount();
        int g = profile.getEleventhRiskCount();
        int h = profile.getFifthRiskCount();
        int k = profile.getSeventhRiskCount();
        int l = profile.getEighthRiskCount();
        int m = profile.getNinthRiskCount();

        // The eleven risk counts are summed with equal weight. The table at the riskScore step
        // maps a sum of 4 to 50, 7 to 70 and 11 to 100.
        int z = a + b + c + d + h + e + k + l + m + f + g;

        boolean firstFactor = profile.hasFirstWeightedFactor();
        boolean secondFactor = profile.hasSecondWeightedFactor();
        boolean thirdFactor = profile.hasThirdWeightedFactor();
        boolean fourthFactor = profile.hasFourthWeightedFactor();
        boolean fifthFactor = profile.hasFifthWeightedFactor();

        // factorWeight is the weight of every factor present and sum only the share held by the third,
        // fourth and fifth, so factorShare is that share as a percentage.
        double factorWeight = 0;
        double sum = 0;

        if (firstFactor) {
            factorWeight += 2;
        }

        if (secondFactor) {
            factorWeight += 1;
        }

        if (thirdFactor) {
            sum += 1;
            factorWeight += 1;
        }

        if (fourthFactor) {
            sum += 2;
            factorWeight += 2;
        }

        if (fifthFactor) {
            factorWeight += 4;
            sum += 4;
        }

        // If no weighted factor is set, factorWeight is 0 and factorShare is 0.
        double factorShare = factorWeight != 0 ? sum / factorWeight * 100 : 0;

        boolean a2 = profile.hasFirstScreeningFlag();
        profile.hasSecondScreeningFlag();
        boolean c2 = profile.hasThirdScreeningFlag();
        boolean d2 = profile.hasFourthScreeningFlag();
        profile.hasFifthScreeningFlag();
        boolean f2 = profile.hasSixthScreeningFlag();
        boolean g2 = profile.hasSeventhScreeningFlag();
        int h2 = profile.getScreeningLevel();
        double i2 = profile.getScreeningFlagTotal();
        // j2 collects one point for each of the first, fourth, sixth and seventh screening flags
        // that is set, giving a range of 0 to 4.
        double j2 = 0;


        if (c2) {
            j2 += 0;
        }

        if (d2) {
            j2 += 1;
        }

        if (f2) {
            j2 += 1;
        }

        if (g2) {
            j2 += 1;
        }

        if (a2) {
            j2 += 1;
        }


        // This is a percentage of the total that the profile reports, not of the four flags
        // counted here. For example, 2 counted flags out of a total of 4 gives 50.
        double screeningShare = j2 / i2 * 100;

        boolean a3 = profile.hasFirstActivityFlag();
        boolean b3 = profile.hasSecondActivityFlag();
        boolean c3 = profile.hasThirdActivityFlag();
        boolean d3 = profile.hasFourthActivityFlag();
        boolean e3 = profile.hasFifthActivityFlag();
        boolean f3 = profile.hasSixthActivityFlag();
        boolean g3 = profile.hasSeventhActivityFlag();
        boolean h3 = profile.hasEighthActivityFlag();
        int i3 = profile.getActivityLevel();
        // j3 and k3 give the first, second and seventh activity flags a weight of 2 and the rest a
        // weight of 1, so k3 can reach 11 and j3 can reach 7.
        double j3 = 0;
        double k3 = 0;

        if (c3) {
            j3 += 1;
            k3 += 1;
        }

        if (d3) {
            k3 += 1;
        }

        if (e3) {
            k3 += 1;
        }

        if (f3) {
            k3 += 1;
        }

        if (h3) {
            k3 += 1;
        }

        if (a3) {
            j3 += 2;
            k3 += 2;
        }

        if (b3) {
            k3 += 2;
            j3 += 2;
        }

        if (g3) {
            k3 += 2;
            j3 += 2;
        }

        // k3 counts every set activity flag except the second-to-last, weighting some by 2; j3
        // counts only the weighted ones plus the third, so activityShare is their percentage.
        double activityShare = k3 != 0 ? j3 / k3 * 100 : 0;

        int first = profile.getFirstHabitScore();
        int second = profile.getSecondHabitScore();
        int third = profile.getThirdHabitScore();
        profile.getFourthHabitScore();
        int fifth = profile.getFifthHabitScore();
        int sixth = profile.getSixthHabitScore();
        int seventh = profile.getSeventhHabitScore();
        int eighth = profile.getEighthHabitScore();
        int ninth = profile.getNinthHabitScore();

        // The fourth habit score is left out. The sum of the other eight is taken as a percentage
        // of a fixed 24, so a sum of 12 gives m1 = 50.
        double m1 = (double) (first + second + third + fifth + seventh + sixth + eighth + ninth) / 24 * 100;

        int n1 = profile.getDietLevel();
        boolean a4 = profile.hasFirstDietFlag();
        boolean b4 = profile.hasSecondDietFlag();
        boolean c4 = profile.hasThirdDietFlag();
        boolean d4 = profile.hasFourthDietFlag();

        // e4 counts how many of the first four diet flags are set, giving 0 to 4.
        int e4 = 0;

        if (a4) {
            e4++;
        }

        if (b4) {
            e4++;
        }

        if (c4) {
            e4++;
        }

        if (d4) {
            e4++;
        }


        double habitScore = MathUtil.interpolateTable(m1, new double[] {0, 30, 70, 100}, new double[] {0, 15, 80, 100});
        double factorScore = MathUtil.interpolateTable(factorShare, new double[] {0, 20, 30, 70, 100}, new double[] {0, 10, 40, 80, 100});
        // factorScore enters this combined risk score and is also listed again by itself in vals,
        // so the weighted factors count in two places.
        double riskScore = MathUtil.combine(MathUtil.interpolateTable(z, new double[] {0, 4, 7, 11}, new double[] {0, 50, 70, 100}), factorScore);

        // The screening level on a breakpoint maps directly, so level 2 gives 50 and level 3 gives
        // 75.
        double screeningLevelScore = MathUtil.interpolateTable(h2, new double[] {0, 1, 2, 3, 4}, new double[] {0, 30, 50, 75, 100});
        double screeningShareScore = MathUtil.interpolateTable(screeningShare, new double[] {0, 20, 30, 70, 100}, new double[] {0, 5, 30, 80, 100});
        double screeningScore = MathUtil.combine(screeningShareScore, screeningLevelScore);

        double activityLevelScore = MathUtil.interpolateTable(i3, new double[] {0, 1, 2, 3, 4}, new double[] {0, 20, 30, 50, 100});
        double activityShareScore = MathUtil.interpolateTable(activityShare, new double[] {0, 20, 30, 70, 100}, new double[] {0, 10, 40, 80, 100});
        double activityScore = MathUtil.combine(activityShareScore, activityLevelScore);

        double dietLevelScore = MathUtil.interpolateTable(n1, new double[] {0, 1, 2, 3}, new double[] {0, 30, 70, 100});


        // Order matters here: each entry is paired by index with the weight at the same position
        // in w.
        double[] vals = new double[] {
                habitScore,
                riskScore,
                factorScore,
                screeningScore,
                activityScore,
                MathUtil.combine(MathUtil.interpolateTable(e4, new double[] {0, 2, 4}, new double[] {0, 70, 100}), dietLevelScore)
        };

        // The weights are habit 3, risk 2, factor 2, screening 0.7, activity 4 and diet 4, which
        // sum to 15.7. Activity and diet therefore carry the most weight.
        double[] w = new double[] {
                3, 2, 2, 0.7, 4, 4
        };

        double cr1 = MathUtil.weightedAverage(vals, w);
        // The final table maps an average of 25 to 10 and 75 to 90, which pushes middle averages
        // apart.
        double cr2 = MathUtil.interpolateTable(cr1,
                new double[] {0, 25, 40, 75, 100},
                new double[] {0, 10, 50, 90, 100});


        accumulated = cr2;

    }

    @Override
    public int getProductCode() {
        return typeCode;
    }
}
