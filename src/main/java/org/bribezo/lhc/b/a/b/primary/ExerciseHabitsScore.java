/*
 * Scores exercise from three profile answers: regular exercise adds 3, while daily walking and
 * strength training add 1 each, and a three-point table maps the total into accumulated.
 */
package org.bribezo.lhc.b.a.b.primary;

import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.model2.AbstractProgress;
import org.bribezo.lhc.util.MathUtil;

public class ExerciseHabitsScore extends AbstractProgress {
	public static int code = 39;

	public ExerciseHabitsScore(Profile profile) {
		double ncarb = 0d;
		boolean exercisesRegularly = profile.exercisesRegularly();
		boolean walksDaily = profile.walksDaily();
		boolean strengthTraining = profile.doesStrengthTraining();
		if (exercisesRegularly){
			ncarb = ncarb + 3;
		}
		if (walksDaily){
			ncarb++;
		}
		if (strengthTraining){
			ncarb++;
		}
		// Regular exercise alone gives 3, which lies between the points 2 (60) and 5 (100); all
		// three answers together reach 5, the top.
		double [] x = {0, 2, 5};
		double [] y = {0, 60, 100};
		double score = MathUtil.interpolateTable(ncarb, x, y);
		accumulated = score;
	}

	@Override
	public int getProductCode() {
		return code;
	}
}
