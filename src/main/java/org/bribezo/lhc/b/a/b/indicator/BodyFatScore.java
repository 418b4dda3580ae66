/*
 * Scores a body-fat estimate built from waist and weight onto 0 to 100, with its own constant and
 * band per sex value; a zero or excluded waist resets instead.
 */
package org.bribezo.lhc.b.a.b.indicator;

import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.model2.AbstractProgress;
import org.bribezo.lhc.util.MathUtil;

public class BodyFatScore extends AbstractProgress {

	public static int code = 2;

	@Override
	public int getProductCode() {

		return code;
	}

	public BodyFatScore(Profile profile) {

		super(0, 100);

		// Check boundary condition.

		if (profile.getWaistCm() == 0 || profile.isWaistExcluded()) {

			resetState();
			return;
		}

		double bodyFat = 0;

		// waist in inches and weight in pounds
		double waistIn = 4.15f * profile.getWaistCm() / 2.54f;
		double weightTerm = 0.082f * profile.getWeightKg() * 2.2f;

		if (profile.getSex() == 0) {

			// The int cast truncates: continuing the example, (147.05 - 14.43 - 98.42) / 176 * 100
			// is about 19.4, stored as 19.
			bodyFat = (int) ((waistIn - weightTerm - 98.42) / (profile.getWeightKg() * 2.2) * 100.0);
		}
		else {

			bodyFat = (int) ((waistIn - weightTerm - 76.76) / (profile.getWeightKg() * 2.2) * 100.0);
		}

		if (profile.getSex() == 0) {

			accumulated = (int) MathUtil.interpolateLine(bodyFat, 21f, 35f, 0, 100);
		}
		else {

			accumulated = (int) MathUtil.interpolateLine(bodyFat, 25f, 40f, 0, 100);
		}
	}
}
