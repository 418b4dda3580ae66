/*
 * Scores the waist-to-height ratio over the 0.50–0.65 band onto 0 to 100, resetting when waist or
 * height is zero or the waist is excluded.
 */
package org.bribezo.lhc.b.a.b.indicator;

import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.model2.AbstractProgress;
import org.bribezo.lhc.util.MathUtil;

public class WaistRatioLowScore extends AbstractProgress {
	@Override
	public int getProductCode() {
		return 4;
	}

	private double ratio;

	public WaistRatioLowScore(Profile profile) {
		/**
		 * waist ratio
		 */

		super(0, 100);

		// Check boundary condition.

		if (profile.getWaistCm() != 0 && profile.getHeightCm() != 0 && !profile.isWaistExcluded()) {

			// The ratio field keeps the computed value and stays 0 after a reset; e.g. 90 cm over
			// 180 cm gives 0.50.
			ratio = (double) profile.getWaistCm() / profile.getHeightCm();

			accumulated = (int) MathUtil.interpolateLine(ratio, 0.50f, 0.65f, 0, 100);

		}
		else {

			resetState();
		}
	}
}
