/*
 * Combines doubled and single risk factors, glucose, LDL and the higher measured blood pressure
 * into one score, rescaling sums at each stage before a final clamp into accumulated.
 */
package org.bribezo.lhc.scoring.rules;

import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.model2.AbstractProgress;
import org.bribezo.lhc.util.MathUtil;

/**
 * Represents the full composite health score
 */
public class FullCompositeScore extends AbstractProgress {
	@Override
	public int getProductCode() {
		return 26;
	}

	public FullCompositeScore(Profile profile) {

		double _score0 = 0;

		// ldl score
		int ldl = profile.getLdl();
		int measuredSystolic = profile.getMeasuredSystolicPressure();
		int measuredDiastolic = profile.getMeasuredDiastolicPressure();
		
		// Glucose and both pressures are read here; only glucose enters the score below.
		int glucose = profile.getGlucose();
		int systolic = profile.getSystolicPressure();
		int diastolic = profile.getDiastolicPressure();

		int heartDisease = profile.getHeartDiseaseRisk();
		int smoking = profile.getSmokingRisk();
		int diabetes = profile.getDiabetesRisk();
		int stroke = profile.getStrokeRisk();
		int hypertension = profile.getHypertensionRisk();
		int familyHistory = profile.getFamilyHistoryRisk();

		// Six factors form the doubled group here, heart disease and stroke among them, against
		// five in the extended score.
		_score0 = heartDisease + smoking + diabetes + stroke + hypertension + familyHistory + _score0;

		int obesity = profile.getObesityRisk();
		int inactivity = profile.getInactivityRisk();
		int stress = profile.getStressRisk();
		int alcohol = profile.getAlcoholRisk();

		// the first group of factors counts twice
		_score0 = _score0 * 2 + obesity + stress + inactivity + alcohol;

		// With every risk value at 1, this total is 6 × 2 + 4 = 16 before the 0–6 to 0–70 table is
		// applied.
		double _score0_ = MathUtil.interpolateTable(_score0, new double[] { 0.00, 6.00 }, new double[] { 0.00, 70.00 });

		// glucose map
		double _score1 = MathUtil.interpolateTable(glucose, new double[] { 0.00, 6.00 }, new double[] { 0.00, 100.00 });

		// Glucose is mapped twice, 0–6 to 0–100 and then 0–100 to 0–60, so its share stays apart
		// from the pressure and LDL part.
		_score1 = MathUtil.interpolateTable(_score1, new double[] { 0.00, 100.00 }, new double[] { 0.00, 60.00 });

		// ldl map
		double _score2 = MathUtil.interpolateTable(ldl, new double[] { 0.00, 5.00 }, new double[] { 0.00, 100.00 });

		// measured pressure map
		double _score3 = MathUtil.max(measuredSystolic, measuredDiastolic);

		double _score = MathUtil.interpolateTable(_score3, new double[] { 0.00, 56.00 }, new double[] { 0.00, 30.00 });

		_score = _score + _score2;

		_score = MathUtil.interpolateTable(_score, new double[] { 0.00, 100.00 }, new double[] { 0.00, 80.00 });

		// The glucose and risk shares join only after the pressure and LDL part is rescaled to
		// 0–80; the final table maps 0–100 onto itself.
		_score = _score + _score1 + _score0_;

		_score = MathUtil.interpolateTable(_score, new double[] { 0.00, 100.00 }, new double[] { 0.00, 100.00 });

		accumulated = MathUtil.clamp(_score);
	}
}
