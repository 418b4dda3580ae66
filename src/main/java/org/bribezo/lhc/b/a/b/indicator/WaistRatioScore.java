/*
 * Scores the waist-to-hip ratio onto 0 to 100 with a band per sex value, resetting when waist or
 * hip is zero or the waist is excluded.
 */
package org.bribezo.lhc.b.a.b.indicator;

import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.model2.AbstractProgress;
import org.bribezo.lhc.util.MathUtil;

public class WaistRatioScore extends AbstractProgress {
	@Override
	public int getProductCode() {
		return 3;
	}

	private double ratio;

	public WaistRatioScore(Profile profile) {

		/**
		 * waist ratio
		 */
		super(0, 100);

		// Check boundary condition.

		if (profile.getWaistCm() != 0 && profile.getHipCm() != 0 && !profile.isWaistExcluded()) {

			ratio = (double) profile.getWaistCm() / profile.getHipCm();

			// Sex 0 uses 0.90–1.10 and sex 1 uses 0.85–1.05; e.g. 95 cm over 100 cm is 0.95, and
			// any other sex value assigns nothing.
			if (profile.getSex() == 0) {

				accumulated = (int) MathUtil.interpolateLine(ratio, 0.90f, 1.10f, 0, 100);
			}
			else if (profile.getSex() == 1) {

				accumulated = (int) MathUtil.interpolateLine(ratio, 0.85f, 1.05f, 0, 100);
			}
		}
		else {

			resetState();
		}
	}
}
