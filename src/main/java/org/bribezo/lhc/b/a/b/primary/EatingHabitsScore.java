/*
 * Scores eating habits from six profile answers: fruit and desserts add fractions, four more
 * answers add one each (two of them only when the habit is absent), and a six-point table maps the
 * sum into accumulated.
 */
package org.bribezo.lhc.b.a.b.primary;

import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.model2.AbstractProgress;
import org.bribezo.lhc.util.MathUtil;

public class EatingHabitsScore extends AbstractProgress {

	public EatingHabitsScore(Profile profile) {
		double ncarb = 0d;
		boolean wholeGrainBread = profile.eatsWholeGrainBread();
		boolean vegetablesDaily = profile.eatsVegetablesDaily();
		boolean skipsBreakfast = profile.skipsBreakfast();
		boolean fastFood = profile.eatsFastFood();
		boolean fruitDaily = profile.eatsFruitDaily();
		boolean desserts = profile.eatsDesserts();

		if (fruitDaily){
			ncarb = ncarb + 0.7;
		}
		if (desserts){
			ncarb = ncarb + 0.3;
		}
		if (wholeGrainBread){
			ncarb++;
		}
		if (vegetablesDaily){
			ncarb++;
		}
		if (!skipsBreakfast){
			ncarb++;
		}
		if (!fastFood){
			ncarb++;
		}
		// The sum runs from 0 to 5, and all six favourable answers (desserts included) reach 5 and
		// the top value of 100.
		double [] x = {0, 1,2, 3, 4, 5};
		double [] y = {0, 20, 40, 70, 90, 100};
		double score = MathUtil.interpolateTable(ncarb, x, y);
		accumulated = score;
	}

	@Override
	public int getProductCode() {
		return 16;
	}
}
