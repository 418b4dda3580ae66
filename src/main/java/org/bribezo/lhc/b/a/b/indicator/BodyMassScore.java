/*
 * Computes BMI from profile weight and height and maps it onto 0 to 100, over 25–35 for sex 0 and
 * 24–34 otherwise.
 */
package org.bribezo.lhc.b.a.b.indicator;

import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.model2.AbstractProgress;
import org.bribezo.lhc.util.MathUtil;

public class BodyMassScore extends AbstractProgress {

	public static int code = 1;

	@Override
	public int getProductCode() {
		return code;
	}

	/**
	 * body mass index score
	 */
	public BodyMassScore(Profile profile) {

		// compute BMI parameter
		double bodyWeightKg = profile.getWeightKg();
		double heightCm = profile.getHeightCm();
		int type = profile.getSex();

		// Check boundary condition.
		if (bodyWeightKg == 0 || heightCm == 0) {
		
			resetState();
			return;
		}

		// Height is turned into metres first, so 80 kg at 180 cm gives 80 / 3.24, about 24.7.
		double bmi = bodyWeightKg / ((heightCm / 100f) * (heightCm / 100f));

		if (type == 0) {

			accumulated = (int) MathUtil.interpolateLine(bmi, 25f, 35f, 0f, 100f);
		}
		else {
			accumulated = (int) MathUtil.interpolateLine(bmi, 24f, 34f, 0f, 100f);
		}
	}
}
