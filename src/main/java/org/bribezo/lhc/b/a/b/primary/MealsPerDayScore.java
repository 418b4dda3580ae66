/*
 * Maps the profile's meals per day through a table into accumulated: two or three meals give the
 * top value of 100, one meal gives 40 and five meals give 80.
 */
package org.bribezo.lhc.b.a.b.primary;

import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.model2.AbstractProgress;
import org.bribezo.lhc.util.MathUtil;

public class MealsPerDayScore extends AbstractProgress {
	public static int code = 36;

	public MealsPerDayScore(Profile profile) {
		int mealsPerDay = profile.getMealsPerDay();
		double [] x = {0, 1, 2, 3, 4, 5};
		double [] y = {0, 40, 100, 100, 90, 80};
		double score = MathUtil.interpolateTable(mealsPerDay, x, y);
		accumulated = score;
	}

	@Override
	public int getProductCode() {
		return code;
	}
}
