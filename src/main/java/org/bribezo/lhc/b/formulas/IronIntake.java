/*
 * Sums per-item terms from the profile's answers in the same way as the other intake formulas, and
 * ceiling gives the age- and sex-dependent amount. Animal foods and eggs go into result at full
 * weight, while dried fruit, nuts, starch foods, portions and drinks go into rest, which is halved
 * before the two are added. Protein terms use nMax with ScoreHelper.baseWeight, and starch terms
 * use nMax2 with ScoreHelper.fixedBase.
 */
package org.bribezo.lhc.b.formulas;

import org.bribezo.lhc.core.Profile;

/**
 * Iron from the food and drink answers, against the daily amount for age and sex
 */
public class IronIntake {
	/**
	 * Only ages under 51 with getSex() other than 0 get 18; every other combination of age and sex
	 * gives 8.
	 */
	public static double ceiling(Profile profile) {
		if (profile.getAge() < 51) {
			if (profile.getSex() == 0) {
				return 8;
			} else {
				return 18;
			}
		} else if (profile.getAge() < 71) {
			if (profile.getSex() == 0) {
				return 8;
			} else {
				return 8;
			}
		} else {
			if (profile.getSex() == 0) {
				return 8;
			} else {
				return 8;
			}
		}
	}

	public static double riskScore(Profile profile) {

		double tempBaseFactor = ScoreHelper.baseWeight(profile);
		double tempFixedFactor = ScoreHelper.fixedBase(profile);

		double nMax = profile.getProteinServingsTotal();
		double nMax2 = profile.getStarchServingsTotal();

		double result = 0;
		// For example, 1 of 4 beef servings gives 1 / 4 * 80 / (100 * 0.2) * 1.74 = 1.74.
		result = result + ScoreHelper.weightedTerm(profile.getPoultryServings(), nMax, 0.2d, 0.88, tempBaseFactor);
		result = result + ScoreHelper.weightedTerm(profile.getFishServings(), nMax, 0.2d, 0.95, tempBaseFactor);
		result = result + ScoreHelper.weightedTerm(profile.getBeefServings(), nMax, 0.2d, 1.74, tempBaseFactor);
		result = result + ScoreHelper.weightedTerm(profile.getPorkServings(), nMax, 0.2d, 1.27, tempBaseFactor);
		result = result + ScoreHelper.weightedTerm(profile.getHamServings(), nMax, 0.2d, 1.02, tempBaseFactor);
		result = result + ScoreHelper.weightedTerm(profile.getSausageServings(), nMax, 0.2d, 1.02, tempBaseFactor);
		result = result + ScoreHelper.weightedTerm(profile.getCottageCheeseServings(), nMax, 0.52d, 0.52, tempBaseFactor);
		result = result + ScoreHelper.weightedTerm(profile.getHardCheeseServings(), nMax, 0.35d, 0.82, tempBaseFactor);
		result = result + ScoreHelper.weightedTerm(profile.getCheeseServings(), nMax, 0.2d, 0.24, tempBaseFactor);
		result = result + ScoreHelper.weightedTerm(profile.getEggServings(), nMax, 0.12d, 1.75, tempBaseFactor);

		// only the terms below are halved
		double rest = 0;
		rest = rest + ScoreHelper.weightedTerm(profile.getDriedFruitServings(), nMax, 0.09d, 1.71, tempBaseFactor);
		rest = rest + ScoreHelper.weightedTerm(profile.getNutServings(), nMax, 0.2d, 3.92, tempBaseFactor);

		// Starch terms share nMax2 and fixedBase (250); for example, 1 of 5 soy servings gives 1 /
		// 5 * 250 / (100 * 0.5) * 3.61 = 3.61, which is halved to about 1.8 in the returned value.
		rest = rest + ScoreHelper.weightedTerm(profile.getPotatoServings(), nMax2, 0.2d, 0.31, tempFixedFactor);
		rest = rest + ScoreHelper.weightedTerm(profile.getBrownRiceServings(), nMax2, 0.24d, 0.53, tempFixedFactor);
		rest = rest + ScoreHelper.weightedTerm(profile.getWhiteRiceServings(), nMax2, 0.2d, 0.2, tempFixedFactor);
		rest = rest + ScoreHelper.weightedTerm(profile.getBuckwheatServings(), nMax2, 0.2d, 0.8, tempFixedFactor);
		rest = rest + ScoreHelper.weightedTerm(profile.getOatmealServings(), nMax2, 0.12d, 0.9, tempFixedFactor);
		rest = rest + ScoreHelper.weightedTerm(profile.getBarleyServings(), nMax2, 0.12d, 1.0, tempFixedFactor);
		rest = rest + ScoreHelper.weightedTerm(profile.getLegumeServings(), nMax2, 0.5d, 2.47, tempFixedFactor);
		rest = rest + ScoreHelper.weightedTerm(profile.getSoyServings(), nMax2, 0.5d, 3.61, tempFixedFactor);
		rest = rest + ScoreHelper.weightedTerm(profile.getPastaServings(), nMax2, 0.23d, 1.16, tempFixedFactor);

		rest = rest + ScoreHelper.multiply(profile.getVegetablePortions(), 0.47);
		rest = rest + ScoreHelper.multiply(profile.getFruitPortions(), 0.26);
		// Only fruit juice counts here; the vegetable juice amount is not read.
		if (profile.drinksJuice()) {
			rest = rest + ScoreHelper.scaledTerm(profile.getFruitJuiceAmount(), profile.getFruitJuiceUnit(), 1.02);
		}
		if (profile.drinksMilk()) {
			rest = rest + ScoreHelper.scaledTerm(profile.getMilkAmount(), profile.getMilkUnit(), 0.05);
		}
		// Per-cup and per-glass drinks are plain products: 3 coffee cups add 2.25 to rest, and so
		// 1.125 to the returned value.
		rest = rest + ScoreHelper.multiply(profile.getWaterGlasses(), 0.007);
		rest = rest + ScoreHelper.multiply(profile.getTeaCups(), 0.2);
		rest = rest + ScoreHelper.multiply(profile.getCoffeeCups(), 0.75);

		// For example, result 10 and rest 6 return 6 * 0.5 + 10 = 13.
		return rest * 0.5 + result;
	}
}
