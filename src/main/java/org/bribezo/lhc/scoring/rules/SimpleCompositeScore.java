/*
 * Scores glucose and the higher of the profile's systolic and diastolic pressures, not the
 * measured ones, summing their mapped values and clamping the result.
 */
package org.bribezo.lhc.scoring.rules;

import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.model2.AbstractProgress;
import org.bribezo.lhc.util.MathUtil;

/**
 * Represents a simplified composite health score.
 */
public class SimpleCompositeScore extends AbstractProgress {
	@Override
	public int getProductCode() {
		return 111;
	}

	public SimpleCompositeScore(Profile profile) {

		int glucose = profile.getGlucose();
		int bloodPressureSystolic = profile.getSystolicPressure();
		int bloodPressureDiastolic = profile.getDiastolicPressure();

		// glucose map
		double _score1 = MathUtil.interpolateTable(glucose, new double[] { 0.00, 6.00 }, new double[] { 0.00, 100.00 });

		// blood pressure map
		int bloodPressure = MathUtil.max(bloodPressureSystolic, bloodPressureDiastolic);

		// Pressure maps 0–56 onto 0–30 and glucose 0–6 onto 0–100; the last table maps 0–100 onto
		// itself before clamping.
		double _score = MathUtil.interpolateTable(bloodPressure, new double[] { 0.00, 56.00 }, new double[] { 0.00, 30.00 });

		_score += _score1;

		_score = MathUtil.interpolateTable(_score, new double[] { 0.00, 100.00 }, new double[] { 0.00, 100.00 });

		accumulated = MathUtil.clamp(_score);
	}
}
