/*
 * Sums per-item terms from the profile's food and drink answers, and fixedLimit gives the amount
 * to compare with, which is the same for every profile. riskScore weighs protein foods against
 * nMax and baseWeight and starch foods against nMax2 and fixedBase. It then adds vegetable and
 * fruit portions, the drinks and soups that have a yes answer, and per-cup drinks. No term is
 * capped, so the sum grows with every answer.
 */
package org.bribezo.lhc.b.formulas;

import org.bribezo.lhc.core.Profile;

/**
 * Potassium from the food and drink answers, against a fixed daily amount
 */
public class PotassiumIntake {
	/**
	 * Returns the plain sum; it is not compared with fixedLimit here.
	 */
	public static double riskScore(Profile profile) {

		double tempBaseFactor = ScoreHelper.baseWeight(profile);
		double tempFixedFactor = ScoreHelper.fixedBase(profile);

		double nMax = profile.getProteinServingsTotal();
		double nMax2 = profile.getStarchServingsTotal();

		double result = 0;
		// For example, 1 of 2 fish servings gives 1 / 2 * 80 / (100 * 0.2) * 318 = 636.
		result = result + ScoreHelper.weightedTerm(profile.getPoultryServings(), nMax, 0.2d, 187, tempBaseFactor);
		result = result + ScoreHelper.weightedTerm(profile.getFishServings(), nMax, 0.2d, 318, tempBaseFactor);
		result = result + ScoreHelper.weightedTerm(profile.getBeefServings(), nMax, 0.2d, 357, tempBaseFactor);
		result = result + ScoreHelper.weightedTerm(profile.getPorkServings(), nMax, 0.2d, 162, tempBaseFactor);
		result = result + ScoreHelper.weightedTerm(profile.getHamServings(), nMax, 0.2d, 179, tempBaseFactor);
		result = result + ScoreHelper.weightedTerm(profile.getSausageServings(), nMax, 0.2d, 179, tempBaseFactor);
		result = result + ScoreHelper.weightedTerm(profile.getCottageCheeseServings(), nMax, 0.24d, 264, tempBaseFactor);
		result = result + ScoreHelper.weightedTerm(profile.getYogurtServings(), nMax, 0.05d, 234, tempBaseFactor);
		result = result + ScoreHelper.weightedTerm(profile.getHardCheeseServings(), nMax, 0.35d, 92, tempBaseFactor);
		result = result + ScoreHelper.weightedTerm(profile.getCheeseServings(), nMax, 0.2d, 121, tempBaseFactor);
		result = result + ScoreHelper.weightedTerm(profile.getEggServings(), nMax, 0.12d, 138, tempBaseFactor);
		result = result + ScoreHelper.weightedTerm(profile.getDriedFruitServings(), nMax, 0.09d, 646, tempBaseFactor);
		result = result + ScoreHelper.weightedTerm(profile.getShellfishServings(), nMax, 0.05d, 24, tempBaseFactor);
		result = result + ScoreHelper.weightedTerm(profile.getNutServings(), nMax, 0.2d, 700, tempBaseFactor);
		result = result + ScoreHelper.weightedTerm(profile.getSeedServings(), nMax, 0.2d, 756, tempBaseFactor);

		// For example, 2 of 4 potato servings give 2 / 4 * 250 / (100 * 0.2) * 328 = 2050.
		result = result + ScoreHelper.weightedTerm(profile.getPotatoServings(), nMax2, 0.2d, 328, tempFixedFactor);
		result = result + ScoreHelper.weightedTerm(profile.getBrownRiceServings(), nMax2, 0.28d, 79, tempFixedFactor);
		result = result + ScoreHelper.weightedTerm(profile.getWhiteRiceServings(), nMax2, 0.28d, 29, tempFixedFactor);
		result = result + ScoreHelper.weightedTerm(profile.getBuckwheatServings(), nMax2, 0.2d, 88, tempFixedFactor);
		result = result + ScoreHelper.weightedTerm(profile.getOatmealServings(), nMax2, 0.12d, 70, tempFixedFactor);
		result = result + ScoreHelper.weightedTerm(profile.getBarleyServings(), nMax2, 0.12d, 90, tempFixedFactor);
		result = result + ScoreHelper.weightedTerm(profile.getLegumeServings(), nMax2, 0.5d, 254, tempFixedFactor);
		result = result + ScoreHelper.weightedTerm(profile.getSoyServings(), nMax2, 0.5d, 126, tempFixedFactor);

		// Each vegetable or fruit portion adds 350, so 5 portions in all add 1750.
		result = result + ScoreHelper.multiply(profile.getVegetablePortions(), 350);
		result = result + ScoreHelper.multiply(profile.getFruitPortions(), 350);
		// Each drink below counts only when its yes/no answer is set, so an amount stored without
		// that answer is ignored.
		if (profile.drinksJuice()) {
			result = result + ScoreHelper.scaledTerm(profile.getVegetableJuiceAmount(), profile.getVegetableJuiceUnit(), 496)
					+ ScoreHelper.scaledTerm(profile.getFruitJuiceAmount(), profile.getFruitJuiceUnit(), 467);
		}
		if (profile.drinksMilk()) {
			result = result + ScoreHelper.scaledTerm(profile.getMilkAmount(), profile.getMilkUnit(), 342);
		}
		if (profile.drinksPlantMilk()) {
			result = result + ScoreHelper.scaledTerm(profile.getPlantMilkAmount(), profile.getPlantMilkUnit(), 8);
		}
		if (profile.drinksKefir()) {
			result = result + ScoreHelper.scaledTerm(profile.getKefirAmount(), profile.getKefirUnit(), 100);
		}
		if (profile.drinksSmoothies()) {
			result = result + ScoreHelper.scaledTerm(profile.getSmoothieAmount(), profile.getSmoothieUnit(), 44);
		}
		// Soup and broth both hang on the single eatsSoup answer.
		if (profile.eatsSoup()) {
			result = result + ScoreHelper.scaledTerm(profile.getSoupAmount(), profile.getSoupUnit(), 165);
			result = result + ScoreHelper.scaledTerm(profile.getBrothAmount(), profile.getBrothUnit(), 184);
		}
		// Each glass adds 43, so 8 glasses add 344.
		result = result + ScoreHelper.multiply(profile.getWaterGlasses(), 43);
		result = result + ScoreHelper.multiply(profile.getTeaCups(), 15);
		result = result + ScoreHelper.multiply(profile.getCoffeeCups(), 50);
		return result;
	}

	/**
	 * Returns 4700 whatever the profile holds.
	 */
	public static double fixedLimit(Profile profile) {
		return 4700;
	}
}
