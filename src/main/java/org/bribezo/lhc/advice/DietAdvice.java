/*
 * Diet advice built from a MixedFactor result. It keeps BaseAdvice's priority 1 and level 0 and
 * has no triggers. Besides its related list, it names WeightLossAdvice as its only secondary
 * advice.
 */
package org.bribezo.lhc.advice;

import org.bribezo.lhc.rules.MixedFactor;

public class DietAdvice extends BaseAdvice implements Advice {

	public static int id = 1;
	
	public static int unusedFirst = 0;
	
	public static int unusedSecond = 0;
	

	public DietAdvice(MixedFactor result) {
		setResult(result);
	}

	/**
	 * The literals 3 and 23 match the ids that SoftDrinksAdvice and GymAdvice return; this list is
	 * the same as WeightLossAdvice's.
	 */
	@Override
	public int[] getRelatedIds() {
		return new int[] { //
				3, //
				DrinkCalorieAdvice.drinkCalorieId, //
				BellyFatAdvice.bellyFatId, //
				SugarDrinkAdvice.sugarDrinkId, //
				PalatabilityAdvice.id, //
				HypercaloricIntakeAdvice.hypercaloricIntakeId, //
				AlcoholObesityAdvice.alcoholObesityId, //
				GutFloraAdvice.gutFloraId, //
				9, //
				23 //
		};
	}

	@Override
	public int[] getSecondaryIds() {
		return new int[] { //
				WeightLossAdvice.id //
		};
	}

	@Override
	public String[] getTags() {
		return new String[] { //
				"diet", //
				"overweight", //
				"fat loss" }; //
	}

	@Override
	public int getId() {
		return id;
	}
}
