/*
 * Scores exercise habits from three parts. The first is the first three habit scores taken as a
 * percentage of the habit maximum. The second is the first two diet flags together with the diet
 * level. The third is the first two activity flags together with the activity level. Each part is
 * mapped to 0 to 100, the three are averaged with weights 4, 1 and 1, and the average is remapped
 * before it is stored.
 */
package org.bribezo.lhc.scoring.rules;

import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.model2.AbstractProgress;
import org.bribezo.lhc.util.MathUtil;

public class ExerciseRule extends AbstractProgress {

    public static int typeCode = 57;

    public ExerciseRule(Profile profile) {

        boolean a = profile.hasFirstActivityFlag();
        boolean b = profile.hasSecondActivityFlag();

        int activityLevel = profile.getActivityLevel();

        int first = profile.getFirstHabitScore();
        int second = profile.getSecondHabitScore();
        int third = profile.getThirdHabitScore();
        int maximum = profile.getHabitScoreMaximum();

        double habitTotal = first + second + third;

        // habitTotal is a double, so the division is not truncated. For example, 3 + 4 + 5 = 12
        // with a maximum of 24 gives 50.
        double habitPercent = 100 * (habitTotal / maximum);

        int dietLevel = profile.getDietLevel();



        boolean q1 = profile.hasFirstDietFlag();
        boolean q2 = profile.hasSecondDietFlag();

        // a1 counts the first two diet flags that are set, and a2 counts the first two activity
        // flags that are set. Each ranges from 0 to 2.
        int a1 = 0;
        int a2 = 0;

        if (q1)    {
            a1++;
        }

        if (q2) {
            a1++;
        }

        if (b) {
            a2++;
        }

        if (a) {
            a2++;
        }


        double[] xAxis = new double[] {0, 20, 60, 100};
        double[] yAxis = new double[] {0, 10, 80, 100};

        // A habit percentage of 20 maps to 10 and 60 maps to 80, so the score rises most steeply
        // between those two points.
        double habitScore = MathUtil.interpolateTable(habitPercent, xAxis, yAxis);

        double dietScore = MathUtil.combine(MathUtil.interpolateTable(a1, new double[] {0, 2}, new double[] {0, 100}), MathUtil.interpolateTable(dietLevel, new double[] {0, 1, 2}, new double[] {0, 25, 100}));

        double activityScore = MathUtil.combine(MathUtil.interpolateTable(a2, new double[] {0, 2}, new double[] {0, 100} ), MathUtil.interpolateTable(activityLevel, new double[] {0, 4}, new double[] {0, 100}));

        double score = MathUtil.weightedAverage(new double[] {
                habitScore, dietScore, activityScore

        }, new double[] {4, 1, 1});

        // An average of 75 maps to 90, which lifts the upper middle of the range.
        score = MathUtil.interpolateTable(score, new double[] {0, 75, 100},
                new double[] {0, 90, 100});


        accumulated = score;

    }

    @Override
    public int getProductCode() {
        return typeCode;
    }
}
