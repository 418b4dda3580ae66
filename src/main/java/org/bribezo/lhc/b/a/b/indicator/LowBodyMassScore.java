package org.bribezo.lhc.b.a.b.indicator;

import org.bribezo.lhc.model2.AbstractProgress;
import org.bribezo.lhc.util.MathUtil;

public class LowBodyMassScore extends AbstractProgress {
	@Override
	public int getProductCode() {
		return code;
	}

	public static int code = 82;

	/**
	 * low body mass index score
	 */
	public LowBodyMassScore(double weightKg, double heightCm) {
		// setup reasonable defaults
		super(0, 100);

		// compute BMI parameter

		// Check boundary condition.
		if (weightKg == 0 || heightCm == 0) {
			resetState();
			return;
		}

		double bmi = weightKg / ((heightCm / 100f) * (heightCm / 100f));

		// The line is descending: BMI 15 scores 100, 18.5 scores 0, and about 16.75 scores 50.
		accumulated = (int) MathUtil.interpolateLine(bmi, 15.0f, 18.5f, 100f, 0f);
	}
}
