/*
 * Sums per-item terms built in ScoreHelper from the profile's food and drink answers, and ceiling
 * supplies the age- and sex-dependent amount to compare the sum with. Protein foods are weighed
 * against the total protein servings and ScoreHelper.baseWeight, and starch foods against the
 * total starch servings and ScoreHelper.fixedBase. Portions and drinks are added as simple
 * products or as unit-scaled amounts. Both methods are static and depend only on the profile, so
 * they can be called in any order.
 */
package org.bribezo.lhc.b.formulas;

import org.bribezo.lhc.core.Profile;

/**
 * Calcium from the food and drink answers, against the daily amount for age and sex
 */
public class CalciumIntake {

	/**
	 * Chooses by age band (under 51, 51 up to 71, and 71 or over) and by whether getSex() is 0;
	 * only the middle band differs by sex, so age 60 with sex 1 gives 1200.
	 */
	public static double ceiling(Profile profile) {
		if (profile.getAge() < 51) {
			if (profile.getSex() == 0) {
				return 1000;
			} else {
				return 1000;
			}
		} else if (profile.getAge() < 71) {
			if (profile.getSex() == 0) {
				return 1000;
			} else {
				return 1200;
			}
		} else {
			if (profile.getSex() == 0) {
				return 1200;
			} else {
				return 1200;
			}
		}
	}

	/**
	 * The sum is returned as is; this method does not compare it with ceiling.
	 */
	public static double riskScore(Profile profile) {

		double tempBaseFactor = ScoreHelper.baseWeight(profile);
		double tempFixedFactor = ScoreHelper.fixedBase(profile);

		double nMax = profile.getProteinServingsTotal();
		double nMax2 = profile.getStarchServingsTotal();

		double result = 0;
		// Each protein food contributes its share of nMax times baseWeight (80), divided by 100
		// times its fraction, times its per-item value; for example, 2 of 4 fish servings give 2 /
		// 4 * 80 / (100 * 0.2) * 25 = 50.
		result = result + ScoreHelper.weightedTerm(profile.getPoultryServings(), nMax, 0.2d, 13, tempBaseFactor);
		result = result + ScoreHelper.weightedTerm(profile.getFishServings(), nMax, 0.2d, 25, tempBaseFactor);
		result = result + ScoreHelper.weightedTerm(profile.getBeefServings(), nMax, 0.2d, 25, tempBaseFactor);
		result = result + ScoreHelper.weightedTerm(profile.getPorkServings(), nMax, 0.2d, 4, tempBaseFactor);
		result = result + ScoreHelper.weightedTerm(profile.getHamServings(), nMax, 0.2d, 17, tempBaseFactor);
		result = result + ScoreHelper.weightedTerm(profile.getSausageServings(), nMax, 0.2d, 17, tempBaseFactor);
		result = result + ScoreHelper.weightedTerm(profile.getCottageCheeseServings(), nMax, 0.24d, 91, tempBaseFactor);
		result = result + ScoreHelper.weightedTerm(profile.getYogurtServings(), nMax, 0.05d, 183, tempBaseFactor);
		result = result + ScoreHelper.weightedTerm(profile.getHardCheeseServings(), nMax, 0.35d, 1184, tempBaseFactor);
		result = result + ScoreHelper.weightedTerm(profile.getCheeseServings(), nMax, 0.2d, 700, tempBaseFactor);
		result = result + ScoreHelper.weightedTerm(profile.getEggServings(), nMax, 0.12d, 56, tempBaseFactor);
		result = result + ScoreHelper.weightedTerm(profile.getDriedFruitServings(), nMax, 0.09d, 52, tempBaseFactor);
		result = result + ScoreHelper.weightedTerm(profile.getNutServings(), nMax, 0.2d, 105, tempBaseFactor);
		result = result + ScoreHelper.weightedTerm(profile.getSeedServings(), nMax, 0.20d, 8, tempBaseFactor);

		// Starch foods use the same formula against nMax2 and fixedBase (250); for example, 1 of 5
		// legume servings gives 1 / 5 * 250 / (100 * 0.5) * 161 = 161.
		result = result + ScoreHelper.weightedTerm(profile.getPotatoServings(), nMax2, 0.2d, 8, tempFixedFactor);
		result = result + ScoreHelper.weightedTerm(profile.getBuckwheatServings(), nMax2, 0.2d, 7, tempFixedFactor);
		result = result + ScoreHelper.weightedTerm(profile.getOatmealServings(), nMax2, 0.12d, 9, tempFixedFactor);
		result = result + ScoreHelper.weightedTerm(profile.getBarleyServings(), nMax2, 0.12d, 10, tempFixedFactor);
		result = result + ScoreHelper.weightedTerm(profile.getLegumeServings(), nMax2, 0.5d, 161, tempFixedFactor);
		result = result + ScoreHelper.weightedTerm(profile.getSoyServings(), nMax2, 0.5d, 144, tempFixedFactor);
		result = result + ScoreHelper.weightedTerm(profile.getPastaServings(), nMax2, 0.23d, 10, tempFixedFactor);

		// Vegetable and fruit portions are plain products, so 3 vegetable portions add 105.
		result = result + ScoreHelper.multiply(profile.getVegetablePortions(), 35);
		result = result + ScoreHelper.multiply(profile.getFruitPortions(), 30);
		// Drink terms are added only when the matching yes/no answer is set, and stored amounts
		// are ignored otherwise. The vegetable juice term has a factor of 0, so scaledTerm returns
		// 0 for it without converting the amount.
		if (profile.drinksJuice()) {
			result = result + ScoreHelper.scaledTerm(profile.getVegetableJuiceAmount(), profile.getVegetableJuiceUnit(), 0)
					+ ScoreHelper.scaledTerm(profile.getFruitJuiceAmount(), profile.getFruitJuiceUnit(), 27);
		}
		if (profile.drinksMilk()) {
			result = result + ScoreHelper.scaledTerm(profile.getMilkAmount(), profile.getMilkUnit(), 293);
		}
		if (profile.drinksKefir()) {
			result = result + ScoreHelper.scaledTerm(profile.getKefirAmount(), profile.getKefirUnit(), 300);
		}
		if (profile.drinksPlantMilk()) {
			result = result + ScoreHelper.scaledTerm(profile.getPlantMilkAmount(), profile.getPlantMilkUnit(), 34);
		}
		// Each water glass counts 40, so 6 glasses add 240.
		result = result + ScoreHelper.multiply(profile.getWaterGlasses(), 40);
		return result;
	}
}
