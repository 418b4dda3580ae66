/*
 * Sums per-item terms from the profile's answers, and baseAmount gives the age- and sex-dependent
 * amount to compare with. Unlike the calcium, iron and potassium formulas, scoreWithTable derives
 * its two weights from other trackables. ScoreHelper.adjustedWeight uses the profile weight plus
 * the vegan and fruit percents, and ScoreHelper.tierAmount uses the percent of trackable 18. These
 * weights scale the protein and starch terms, and portions and drinks are then added as products
 * and unit-scaled amounts.
 */
package org.bribezo.lhc.b.formulas;

import android.util.SparseArray;

import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.model2.Trackable;

/**
 * Magnesium from the food and drink answers, against the daily amount for age and sex
 */
public class MagnesiumIntake {
	/**
	 * There are two age bands, under 31 and 31 or over; within each, getSex() 0 gets the higher
	 * amount, so age 40 with sex 0 gives 420.
	 */
	public static double baseAmount(Profile profile) {
		if (profile.getAge() < 31) {
			if (profile.getSex() == 0) {
				return 400;
			} else {
				return 310;
			}
		} else {
			if (profile.getSex() == 0) {
				return 420;
			} else {
				return 320;
			}
		}
	}

	/**
	 * The array must hold the fruit, vegan and 18 entries: SparseArray.get returns null for a
	 * missing key, and the helpers then call getPercent on it.
	 */
	public static double scoreWithTable(Profile profile, SparseArray<Trackable> trackableSparseArray) {

		// Both weights use the percents those trackables hold at call time; for example, weight 70
		// with the fruit trackable at 100 and the vegan trackable below 100 gives 70 * 0.85 =
		// 59.5.
		double tempBaseFactor = ScoreHelper.adjustedWeight(profile, trackableSparseArray);
		double tempFixedFactor = ScoreHelper.tierAmount(profile, trackableSparseArray);

		double nMax = profile.getProteinServingsTotal();
		double nMax2 = profile.getStarchServingsTotal();

		double result = 0;
		// For example, 2 of 4 poultry servings with tempBaseFactor 59.5 give 2 / 4 * 59.5 / (100 *
		// 0.2) * 24 = 35.7.
		result = result + ScoreHelper.weightedTerm(profile.getPoultryServings(), nMax, 0.2d, 24, tempBaseFactor);
		result = result + ScoreHelper.weightedTerm(profile.getFishServings(), nMax, 0.2d, 24, tempBaseFactor);
		result = result + ScoreHelper.weightedTerm(profile.getBeefServings(), nMax, 0.22d, 24, tempBaseFactor);
		result = result + ScoreHelper.weightedTerm(profile.getPorkServings(), nMax, 0.2d, 15, tempBaseFactor);
		result = result + ScoreHelper.weightedTerm(profile.getSausageServings(), nMax, 0.2d, 23, tempBaseFactor);
		result = result + ScoreHelper.weightedTerm(profile.getHamServings(), nMax, 0.2d, 23, tempBaseFactor);
		result = result + ScoreHelper.weightedTerm(profile.getCottageCheeseServings(), nMax, 0.24d, 37, tempBaseFactor);
		result = result + ScoreHelper.weightedTerm(profile.getYogurtServings(), nMax, 0.05d, 17, tempBaseFactor);
		result = result + ScoreHelper.weightedTerm(profile.getHardCheeseServings(), nMax, 0.35d, 44, tempBaseFactor);
		result = result + ScoreHelper.weightedTerm(profile.getCheeseServings(), nMax, 0.2d, 29, tempBaseFactor);
		result = result + ScoreHelper.weightedTerm(profile.getEggServings(), nMax, 0.12d, 12, tempBaseFactor);
		result = result + ScoreHelper.weightedTerm(profile.getDriedFruitServings(), nMax, 0.09d, 54, tempBaseFactor);
		result = result + ScoreHelper.weightedTerm(profile.getShellfishServings(), nMax, 0.05d, 18, tempBaseFactor);
		result = result + ScoreHelper.weightedTerm(profile.getNutServings(), nMax, 0.2d, 121, tempBaseFactor);
		result = result + ScoreHelper.weightedTerm(profile.getSeedServings(), nMax, 0.2d, 436, tempBaseFactor);

		// Starch terms use tierAmount, which falls from 250 to 130 as trackable 18's percent
		// rises; at percent 40 (180), 1 of 3 buckwheat servings gives 1 / 3 * 180 / (100 * 0.2) *
		// 51 = 153.
		result = result + ScoreHelper.weightedTerm(profile.getPotatoServings(), nMax2, 0.2d, 20, tempFixedFactor);
		result = result + ScoreHelper.weightedTerm(profile.getBrownRiceServings(), nMax2, 0.24d, 44, tempFixedFactor);
		result = result + ScoreHelper.weightedTerm(profile.getWhiteRiceServings(), nMax2, 0.28d, 13, tempFixedFactor);
		result = result + ScoreHelper.weightedTerm(profile.getBuckwheatServings(), nMax2, 0.2d, 51, tempFixedFactor);
		result = result + ScoreHelper.weightedTerm(profile.getOatmealServings(), nMax2, 0.12d, 27, tempFixedFactor);
		result = result + ScoreHelper.weightedTerm(profile.getBarleyServings(), nMax2, 0.12d, 20, tempFixedFactor);
		result = result + ScoreHelper.weightedTerm(profile.getSoyServings(), nMax2, 0.5d, 23, tempFixedFactor);
		result = result + ScoreHelper.weightedTerm(profile.getLegumeServings(), nMax2, 0.42d, 75, tempFixedFactor);
		result = result + ScoreHelper.weightedTerm(profile.getPastaServings(), nMax2, 0.23d, 14, tempFixedFactor);

		result = result + ScoreHelper.multiply(profile.getVegetablePortions(), 18);
		result = result + ScoreHelper.multiply(profile.getFruitPortions(), 22);
		if (profile.drinksJuice()) {
			result = result + ScoreHelper.scaledTerm(profile.getVegetableJuiceAmount(), profile.getVegetableJuiceUnit(), 27)
					+ ScoreHelper.scaledTerm(profile.getFruitJuiceAmount(), profile.getFruitJuiceUnit(), 27);
		}
		// Mineral water passes the fixed selector 0 in place of a unit answer.
		if (profile.drinksMineralWater()) {
			result = result + ScoreHelper.scaledTerm(profile.getMineralWaterAmount(), 0, 15);
		}
		if (profile.drinksMilk()) {
			result = result + ScoreHelper.scaledTerm(profile.getMilkAmount(), profile.getMilkUnit(), 27);
		}
		if (profile.drinksKefir()) {
			result = result + ScoreHelper.scaledTerm(profile.getKefirAmount(), profile.getKefirUnit(), 29);
		}
		if (profile.drinksPlantMilk()) {
			result = result + ScoreHelper.scaledTerm(profile.getPlantMilkAmount(), profile.getPlantMilkUnit(), 8);
		}
		// Soup and broth both depend on the single eatsSoup answer, so a broth amount counts only
		// when that answer is set.
		if (profile.eatsSoup()) {
			result = result + ScoreHelper.scaledTerm(profile.getSoupAmount(), profile.getSoupUnit(), 35);
			result = result + ScoreHelper.scaledTerm(profile.getBrothAmount(), profile.getBrothUnit(), 18);
		}
		// Per-cup and per-glass drinks are plain products, so 2 coffee cups add 24.
		result = result + ScoreHelper.multiply(profile.getWaterGlasses(), 3);
		result = result + ScoreHelper.multiply(profile.getTeaCups(), 4);
		result = result + ScoreHelper.multiply(profile.getCoffeeCups(), 12);
		return result;
	}
}
