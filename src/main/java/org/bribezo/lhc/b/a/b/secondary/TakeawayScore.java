/*
 * Scores takeaway eating: a table maps the weekly takeaway count, the result is multiplied by a
 * factor built from seven food answers, and a final table turns the product into accumulated.
 */
package org.bribezo.lhc.b.a.b.secondary;

import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.model2.AbstractProgress;
import org.bribezo.lhc.util.MathUtil;

public class TakeawayScore extends AbstractProgress {
	public static int code = 33;

	public TakeawayScore(Profile profile) {

		double base = 1.0;
		boolean processedMeat = profile.eatsProcessedMeat();
		boolean leanMeat = profile.prefersLeanMeat();
		boolean friedFood = profile.eatsFriedFood();
		boolean addsSalt = profile.addsSalt();
		boolean saltySnacks = profile.eatsSaltySnacks();
		boolean readyMeals = profile.eatsReadyMeals();
		boolean butter = profile.usesButter();
		int takeawayMeals = profile.getTakeawayMealsPerWeek();
		// The factor starts at 1 and each answer multiplies it: lean meat lowers it by 5% and the
		// other answers raise it. For example, fried food and ready meals give 1.03 * 1.05 =
		// 1.0815.
		if (leanMeat){
			base = base * 0.95;
		}
		if (processedMeat){
			base = base * 1.03;
		}
		if (friedFood){
			base = base * 1.03;
		}
		if (butter){
			base = base * 1.0;
		}
		if (addsSalt){
			base = base * 1.03;
		}
		if (saltySnacks){
			base = base * 1.05;
		}
		if (readyMeals){
			base = base * 1.05;
		}
		// Five or more takeaway meals a week give the top value of 100, and 3 meals give 75.
		double[] x2 = {0,1,2,3,4,5,6,8};
		double[] y2 = {0,20,40,75,85,100,100,100};
		double d = MathUtil.interpolateTable(takeawayMeals, x2, y2);
		double set2 = base * d;

		double[] x = {0,100,100};
		double[] y = {0,100,100};
		double score = MathUtil.interpolateTable(set2, x, y);
		accumulated = score;
	}

	@Override
	public int getProductCode() {
		return code;
	}
}
