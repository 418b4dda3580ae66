/*
 * Turns six yes/no activity answers into one score kept in accumulated: each answer raises or
 * lowers a running count, and MathUtil.interpolateTable maps that count through a fixed table.
 */
package org.bribezo.lhc.b.a.b.primary;

import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.model2.AbstractProgress;
import org.bribezo.lhc.util.MathUtil;

public class DailyActivityScore extends AbstractProgress {
	/**
	 * Returned by getProductCode for every instance of this class.
	 */
	public static int code = 38;

	public DailyActivityScore(Profile profile) {
		double ncarb = 0d;
		boolean exercisesRegularly = profile.exercisesRegularly();
		boolean walksDaily = profile.walksDaily();
		boolean strengthTraining = profile.doesStrengthTraining();
		boolean sitsMostOfDay = profile.sitsMostOfDay();
		boolean drivesToWork = profile.drivesToWork();
		boolean cyclesToWork = profile.cyclesToWork();
		if (exercisesRegularly){
			ncarb++;
		}
		if (walksDaily){
			ncarb++;
		}
		if (strengthTraining){
			ncarb = ncarb + 2;
		}
		if (sitsMostOfDay){
			ncarb--;
		}
		if (drivesToWork){
			ncarb--;
		}
		if (cyclesToWork){
			ncarb++;
		}
		// The count runs from -2 to 5, which are the table's two ends; for example, regular
		// exercise plus strength training gives 1 + 2 = 3, which sits on the table point for 60.
		double [] x = {-2, 0, 3, 5};
		double [] y = {0, 15, 60, 100};
		double score = MathUtil.interpolateTable(ncarb, x, y);
		accumulated = score;
	}

	@Override
	public int getProductCode() {
		return code;
	}
}
