/*
 * Combines two sums into accumulated. baseFactor weighs seven sweet-food answers, and intakeFactor
 * scales five other food answers by the ratio of meals out to main meals. Each sum goes through
 * its own table, and the two table values are added and mapped through a final table. The
 * constructor reads all answers first and then calls the two private helpers, which keep no state.
 */
package org.bribezo.lhc.b.a.b.primary;

import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.model2.AbstractProgress;
import org.bribezo.lhc.util.MathUtil;

public class SweetsAndEatingOutScore extends AbstractProgress {
	public static int code = 20;

	public SweetsAndEatingOutScore(Profile profile) {
		boolean avoidsSweets = profile.avoidsSweets();
		boolean sweetenedDrinks = profile.drinksSweetenedDrinks();
		boolean sweetsDaily = profile.eatsSweetsDaily();
		boolean addsSugar = profile.addsSugar();
		boolean pastries = profile.eatsPastries();
		boolean desserts = profile.eatsDesserts();
		boolean candy = profile.eatsCandy();
		boolean processedMeat = profile.eatsProcessedMeat();
		boolean friedFood = profile.eatsFriedFood();
		boolean leanMeat = profile.prefersLeanMeat();
		boolean saltySnacks = profile.eatsSaltySnacks();
		boolean butter = profile.usesButter();
		int mainMeals = profile.getMainMealsPerWeek();
		int mealsOut = profile.getMealsOutPerWeek();
		profile.getSnacksPerDay();

		double a = baseFactor(avoidsSweets, sweetenedDrinks, sweetsDaily, addsSugar, pastries, desserts, candy);
		double b = intakeFactor(processedMeat, friedFood, leanMeat, saltySnacks, butter, mainMeals, mealsOut);

		// This is the table for the sweets sum; for example, sweetened drinks alone give 20, which
		// maps to 100.
		double [] x1 = {0, 5, 10, 20, 28};
		double [] y1 = {0, 30, 60, 100, 160};
		double c = MathUtil.interpolateTable(a, x1, y1);

		double [] x2 = {0, 1, 2, 3, 4};
		double [] y2 = {0, 10, 30, 60, 100};
		double d = MathUtil.interpolateTable(b, x2, y2);

		// The final table rises from 0 to 100 over the first 100 and stays at 100 up to 260; for
		// example, c = 100 and d = 60 give 160, which is still 100.
		double setPoint = c + d;
		double [] x3 = {0, 100, 260};
		double [] y3 = {0, 100, 100};
		double score = MathUtil.interpolateTable(setPoint, x3, y3);
		accumulated = score;
	}

	/**
	 * When mainMeals is 0, the method returns 0.7 per meal out and ignores the food answers, so
	 * the division below never sees a zero. Otherwise the answers sum to between 0 and 4.7 and are
	 * scaled by mealsOut / mainMeals; for example, fried food and butter (2) with 14 main meals
	 * and 7 meals out give 2 / 14 * 7 = 1.
	 */
	private double intakeFactor(boolean processedMeat, boolean friedFood, boolean leanMeat, boolean saltySnacks,
			boolean butter, int mainMeals, int mealsOut) {
		if (mainMeals == 0){
			return 0.7 * mealsOut;
		}
		double basicFactor = 0d;
		if (processedMeat){
			basicFactor++;
		}
		if (friedFood){
			basicFactor++;
		}
		if (leanMeat){
			basicFactor++;
		}
		if (saltySnacks){
			basicFactor = basicFactor + 0.7;
		}
		if (butter){
			basicFactor++;
		}
		return (basicFactor / mainMeals) * mealsOut;
	}

	/**
	 * Sums fixed weights for the seven sweets answers, and avoiding sweets is the only answer that
	 * subtracts. The range is -3 to 28, and 28 (every answer except avoidsSweets) is the last
	 * point of the table the constructor applies.
	 */
	private double baseFactor(boolean avoidsSweets, boolean sweetenedDrinks, boolean sweetsDaily, boolean addsSugar,
			boolean pastries, boolean desserts, boolean candy) {
		double basicFactor = 0;
		if (avoidsSweets) {
			basicFactor = basicFactor - 3;
		}
		if (sweetenedDrinks) {
			basicFactor = basicFactor + 20;
		}
		if (sweetsDaily) {
			basicFactor = basicFactor + 2;
		}
		if (pastries){
			basicFactor = basicFactor + 2;
		}
		if (addsSugar){
			basicFactor = basicFactor + 1;
		}
		if (desserts){
			basicFactor = basicFactor + 1;
		}
		if (candy){
			basicFactor = basicFactor + 2;
		}
		return basicFactor;
	}


	@Override
	public int getProductCode() {
		return code;
	}
}
