/*
 * Scores meal habits from five parts. These are the sum of the first five meal counts, the sum of
 * four risk counts, the first three habit scores as a percentage of the habit maximum, the first
 * two diet flags together with the diet level, and the first two activity flags together with the
 * activity level. The parts are averaged with weights 4, 2, 3, 1 and 1, and the average is
 * remapped before it is stored.
 */
package org.bribezo.lhc.scoring.rules;

import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.model2.AbstractProgress;
import org.bribezo.lhc.util.MathUtil;

public class MealRule extends AbstractProgress {

    public static int typeCode = 153;

    public MealRule(Profile profile) {

        int a = profile.getFirstMealCount();
        int b = profile.getSecondMealCount();
        int c = profile.getThirdMealCount();
        int d = profile.getFourthMealCount();
        int e = profile.getFifthMealCount();
        profile.getSixthMealCount();
        profile.getSeventhMealCount();

        // The sixth and seventh meal counts are read but left out of the sum. The sum's table tops
        // out at 6.
        int total = a + b + c + d + e;

        profile.getFirstRiskCount();

        int secondRisk = profile.getSecondRiskCount();
        profile.getThirdRiskCount();
        int tenthRisk = profile.getTenthRiskCount();
        profile.getEleventhRiskCount();
        profile.getFourthRiskCount();
        profile.getSixthRiskCount();
        profile.getFifthRiskCount();
        profile.getSeventhRiskCount();
        int eighthRisk = profile.getEighthRiskCount();
        int ninthRisk  = profile.getNinthRiskCount();

        // Only the second, eighth, ninth and tenth risk counts are summed. On the breakpoints, a
        // sum of 2 maps to 75 and 4 maps to 100.
        int total2 = secondRisk + eighthRisk + tenthRisk + ninthRisk;

        boolean q1 = profile.hasFirstActivityFlag();
        boolean q2 = profile.hasSecondActivityFlag();

        int activityLevel = profile.getActivityLevel();

        int first = profile.getFirstHabitScore();
        int second = profile.getSecondHabitScore();
        int third = profile.getThirdHabitScore();
        int maximum = profile.getHabitScoreMaximum();

        double habitTotal = first + second + third;

        // For example, habit scores of 2, 3 and 1 with a maximum of 12 give 50.
        double habitPercent = 100 * (habitTotal / maximum);

        int dietLevel = profile.getDietLevel();



        boolean q1a = profile.hasFirstDietFlag();
        boolean q2a = profile.hasSecondDietFlag();

        // a1 counts the first two diet flags that are set, and a2 counts the first two activity
        // flags that are set.
        int a1 = 0;
        int a2 = 0;

        if (q1a)    {
            a1++;
        }

        if (q2a) {
            a1++;
        }

        if (q1) {
            a2++;
        }

        if (q2) {
            a2++;
        }


        double[] xAxis = new double[] {0, 20, 60, 100};
        double[] yAxis = new double[] {0, 10, 80, 100};

        double habitScore = MathUtil.interpolateTable(habitPercent, xAxis, yAxis);

        double dietScore = MathUtil.combine(MathUtil.interpolateTable(a1, new double[] {0, 2}, new double[] {0, 100}), MathUtil.interpolateTable(dietLevel, new double[] {0, 1, 2}, new double[] {0, 25, 100}));

        double activityScore = MathUtil.combine(MathUtil.interpolateTable(a2, new double[] {0, 2}, new double[] {0, 100} ), MathUtil.interpolateTable(activityLevel, new double[] {0, 4}, new double[] {0, 100}));



        // The order of this array must match the weights 4, 2, 3, 1 and 1. Those weights apply to
        // the meal total, the risk total, the habit score, the diet score and the activity score,
        // in that order.
        double score = MathUtil.weightedAverage(new double[] {
                MathUtil.interpolateTable(total, new double[] {0, 6}, new double[] {0, 100}),
                MathUtil.interpolateTable(total2, new double[] {0, 2, 4 }, new double[] {
                        0, 75, 100
                }),

                habitScore, dietScore, activityScore
        }, new double[] {4, 2, 3, 1, 1});



        // An average of 75 maps to 90, so upper middle averages are lifted.
        score = MathUtil.interpolateTable(score, new double[] {0, 75, 100},
                new double[] {0, 90, 100});



        accumulated = score;

    }

    @Override
    public int getProductCode() {
        return typeCode;
    }
}
