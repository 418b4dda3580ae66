/*
 * Adds three 0 to 100 sub-scores and maps their 0 to 300 sum back onto 0 to 100. The first comes
 * from the percent of potato, legume, nut and whole-grain servings in all servings. The second
 * comes from a raw count of fruit, vegetable, fish and seed servings. The third comes from the
 * percent of olive and vegetable oil in total fat.
 */
package org.bribezo.lhc.scoring.rules;

import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.model2.AbstractProgress;
import org.bribezo.lhc.util.MathUtil;

public class OverallScore extends AbstractProgress {

	public OverallScore(Profile prof) {

		prof.getRedMeatServings();
		prof.getProcessedMeatServings();
		prof.getFriedFoodServings();
		int potatoes = prof.getPotatoServings();
		prof.getRefinedGrainServings();
		prof.getSugaryDrinkServings();
		int wholeGrains = prof.getWholeGrainServings();
		prof.getDairyServings();
		int legumes = prof.getLegumeServings();
		int nuts = prof.getNutServings();
		prof.getEggServings();

		double total = prof.getTotalServings();

		// share of the total in percent, 0 when there is no total
		double nutritionShare = total != 0 ? (potatoes + legumes + nuts + wholeGrains) / total * 100 : 0;

		// This value is a serving count, not a share: 3 gives 10, 5 gives 60 and 12 gives 100.
		double fiberOverFat = prof.getFruitServings() +
				prof.getVegetableServings() +
				prof.getFishServings() +
				prof.getSeedServings();

		double plantFat = prof.getOliveOilAmount() +
				prof.getVegetableOilAmount();

		double totalFat = prof.getTotalFatAmount();

		// A zero total fat gives 0 rather than dividing by zero, and 70 percent gives 80.
		double plantOverAnimal = totalFat != 0 ? plantFat / totalFat * 100 : 0;

		double sum = MathUtil.interpolateTable(nutritionShare,
				new double[] { 0, 30, 70, 100 },
				new double[] { 0, 30, 80, 100 })
				+ MathUtil.interpolateTable(fiberOverFat,
				new double[] { 0, 3, 5, 12 },
				new double[] { 0, 10, 60, 100 })
				+ MathUtil.interpolateTable(plantOverAnimal,
				new double[] { 0, 40, 70, 100 },
				new double[] { 0, 10, 80, 100 });

		// A sum of 100 gives 50 and 200 gives 80. A sum of 300, with all three sub-scores at 100,
		// gives 100.
		accumulated = MathUtil.interpolateTable(sum,
				new double[] { 0, 50, 100, 200, 300 },
				new double[] { 0, 20, 50, 80, 100 });

	}

	@Override
	public int getProductCode() {
		return 49;
	}

}
