/*
 * Scores drinking from drinks per week: a table maps the count, the result is multiplied by a
 * factor that grows with spirits (x1.2) and beer (x1.1), and a second table running straight from
 * 0 to 200 turns the product into accumulated.
 */
package org.bribezo.lhc.b.a.b.secondary;

import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.model2.AbstractProgress;
import org.bribezo.lhc.util.MathUtil;

public class AlcoholScore extends AbstractProgress {
	public static int code = 34;

	public AlcoholScore(Profile profile) {
		int drinksPerWeek = profile.getDrinksPerWeek();
		boolean spirits = profile.drinksSpirits();
		boolean wine = profile.drinksWine();
		profile.getDrinkingDays();
		boolean beer = profile.drinksBeer();

		double base = drinksPerWeek;
		double factor = 1.0;
		if (spirits){
			factor = factor * 1.2;
		}
		if (wine){
			factor = factor * 1;
		}
		if (beer){
			factor = factor * 1.1;
		}
		double[] x = {0,1,2,3,4,8};
		double[] y = {0,30,95,99,100,200};
		// For example, 2 drinks a week with both spirits and beer give 95 * 1.32 = 125.4.
		double s1 = factor * MathUtil.interpolateTable(base, x, y);

		double[] x2 = {0,100,200};
		double[] y2 = {0,100,200};
		double score = MathUtil.interpolateTable(s1, x2, y2);
		accumulated = score;
	}

	@Override
	public int getProductCode() {
		return code;
	}
}
