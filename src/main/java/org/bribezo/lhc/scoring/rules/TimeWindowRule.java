package org.bribezo.lhc.scoring.rules;

import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.model2.AbstractProgress;
import org.bribezo.lhc.util.MathUtil;

public class TimeWindowRule extends AbstractProgress {

    public TimeWindowRule(Profile profile) {

        int startHour = profile.getStartHour();
        int startMin = profile.getStartMinute();

        int endHour = profile.getEndHour();
        int endMin = profile.getEndMinute();

        // Hours elapsed from start to end; minutes add as fractions of an hour.
        int trueHour = 0;

        // an end time before the start time wraps past midnight
        if (startHour > endHour || (startHour == endHour && startMin > endMin)) {
            // Works only for windows under a day; an end equal to the start gives 0.
            endHour = endHour + 24;
            trueHour = endHour - startHour;
        } else {
            trueHour = endHour - startHour;
        }

        // For example 22:30 to 06:15 gives 8 hours minus 0.25, 7.75 hours, which scores 0.
        double timeElapsed = trueHour + ((endMin - startMin) / (double) 60);

        double[] xAxis = new double[] {
                0, 10, 13, 16, 24
        };

        double[] yAxis = new double[] {
                0, 0, 30, 100, 100
        };

        // Under 10 hours scores 0, 13 hours scores 30, and 16 or more scores 100.
        timeElapsed = MathUtil.interpolateTable(timeElapsed, xAxis, yAxis);
        accumulated = timeElapsed;

    }

    @Override
    public int getProductCode() {
        // Returns the literal 55; this class has no typeCode field.
        return 55;
    }
}
