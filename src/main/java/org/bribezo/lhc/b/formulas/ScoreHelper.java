/*
 * Holds the shared arithmetic for the intake formulas. weightedTerm scales a food's share of its
 * servings total, and scaledTerm converts a drink amount through MathUtil.scaleForUnit. The weight
 * and amount helpers supply base factors, either fixed or taken from other trackables' percents.
 */
package org.bribezo.lhc.b.formulas;

import android.util.SparseArray;

import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.model2.Trackable;
import org.bribezo.lhc.scoring.rules.FruitScore;
import org.bribezo.lhc.scoring.rules.VeganScore;
import org.bribezo.lhc.util.MathUtil;

public class ScoreHelper {
	public static double multiply(double a, double b) {
		return a * b;
	}

	/**
	 * Computes multiplier / g * limit / (100 * v) * factor and returns 0 when multiplier or factor
	 * is 0, so a zero servings total with no servings never divides; a nonzero multiplier with g
	 * at 0 gives infinity in double arithmetic.
	 */
	public static double weightedTerm(int multiplier, double g, double v, double factor, double limit) {
		double result = 0;
		if (multiplier == 0 || factor == 0) {
			return result;
		} else {
			return ((multiplier / g * limit) / (100 * v)) * factor;
		}
	}

	/**
	 * Returns 0 for a zero factor without calling scaleForUnit.
	 */
	public static double scaledTerm(int scale, int selector, double tfactor) {
		double result = 0;
		if (tfactor == 0) {
			return result;
		} else {
			// amount converted to the common unit, spread over 30 days
			return (MathUtil.scaleForUnit(scale, selector) / 30d) * tfactor;
		}
	}

	public static double baseWeight(Profile profile) {
		return 80;
	}

	/**
	 * Vegan at exactly 100 is checked first and wins over fruit; weight 80 gives 64, 68 or 72.
	 */
	public static double adjustedWeight(Profile profile, SparseArray<Trackable> trackableSparseArray) {
		Trackable fruitTrackable = trackableSparseArray.get(FruitScore.FRUIT_ID);
		Trackable veganTrackable = trackableSparseArray.get(VeganScore.VEGAN_ID);
		int weight = profile.getWeight();
		if (veganTrackable.getPercent() == 100) {
			return weight * 0.8;
		} else {
			if (fruitTrackable.getPercent() == 100) {
				return weight * 0.85;
			} else {
				return weight * 0.9;
			}
		}
	}

	public static double fixedBase(Profile profile) {
		return 250;
	}

	/**
	 * Bands on trackable 18's percent: below 10 gives 250, 40 gives 180, and 70 or more gives 130.
	 */
	public static double tierAmount(Profile profile, SparseArray<Trackable> trackableSparseArray) {
		Trackable trackable = trackableSparseArray.get(18);
		if (trackable.getPercent() < 10) {
			return 250;
		} else if (trackable.getPercent() < 30) {
			return 200;
		} else if (trackable.getPercent() < 50) {
			return 180;
		} else if (trackable.getPercent() < 70) {
			return 150;
		} else {
			return 130;
		}
	}

	public static double minimumValue(Profile profile) { return 50; }
}
