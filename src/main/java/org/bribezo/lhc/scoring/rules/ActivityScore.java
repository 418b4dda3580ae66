/*
 * Scores activity from walking and workout session counts. Each count is mapped to 0 to 100 by the
 * same table, and the two results are averaged with workouts weighted twice as heavily as walks.
 */
package org.bribezo.lhc.scoring.rules;

import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.model2.AbstractProgress;
import org.bribezo.lhc.util.MathUtil;

public class ActivityScore extends AbstractProgress {

    public static int code = 56;

    public ActivityScore(Profile tracker) {
        int tempA = tracker.getWalkingSessions();
        int tempB = tracker.getWorkoutSessions();

        // The table gives 0 for both 0 and 2 sessions and 100 for 6, so the score only starts to
        // rise past 2 sessions.
        double scoreA = MathUtil
                .interpolateTable(
                        tempA,
                        new double[]{
                                0, 2, 6
                        }, new double[]{
                                0, 0, 100
                        }

                );

        double scoreB = MathUtil
                .interpolateTable(
                        tempB,
                        new double[]{
                                0, 2, 6
                        }, new double[]{
                                0, 0, 100
                        }

                );


        // With weights 1 and 2, six walks and two workouts give (100 + 0) / 3, about 33.
        accumulated = MathUtil.weightedAverage(new double[]{scoreA, scoreB}, new double[]{1, 2});
    }

    @Override
    public int getProductCode() {
        return code;
    }

}
