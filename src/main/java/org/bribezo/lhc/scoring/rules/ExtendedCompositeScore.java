/*
 * Combines weighted risk factors, LDL and the higher measured blood pressure into one score,
 * rescaling after each addition so each part keeps a fixed share, then clamps it into accumulated.
 */
package org.bribezo.lhc.scoring.rules;

import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.model2.AbstractProgress;
import org.bribezo.lhc.util.MathUtil;

/**
 * Represents an extended composite health score
 * 
 */
public class ExtendedCompositeScore extends AbstractProgress {
	@Override
	public int getProductCode() {
		return 112;
	}

	public ExtendedCompositeScore(Profile profile) {

		double _score0 = 0;

		// ldl score
		int ldl = profile.getLdl();
		int measuredSystolic = profile.getMeasuredSystolicPressure();
		int measuredDiastolic = profile.getMeasuredDiastolicPressure();

		int smoking = profile.getSmokingRisk();
		int diabetes = profile.getDiabetesRisk();
		int hypertension = profile.getHypertensionRisk();
		int familyHistory = profile.getFamilyHistoryRisk();
		int kidneyDisease = profile.getKidneyDiseaseRisk();

		_score0 = smoking + diabetes + hypertension + familyHistory + kidneyDisease + _score0;

		int obesity = profile.getObesityRisk();
		int inactivity = profile.getInactivityRisk();
		int stress = profile.getStressRisk();
		int alcohol = profile.getAlcoholRisk();

		// the first group of factors counts twice
		_score0 = _score0 * 2 + obesity + stress + inactivity + alcohol;

		// With every risk value at 1, the five doubled factors give 10 and the four single ones
		// bring the total to 14 before this table maps 0–6 onto 0–70.
		double _score0_ = MathUtil.interpolateTable(_score0, new double[] { 0.00, 6.00 }, new double[] { 0.00, 70.00 });

		// ldl map
		double _score1 = MathUtil.interpolateTable(ldl, new double[] { 0.00, 5.00 }, new double[] { 0.00, 100.00 });

		// measured pressure map
		double _score2 = MathUtil.max(measuredSystolic, measuredDiastolic);

		// The higher measured pressure maps 0–56 onto 0–30, is added to the 0–100 LDL score, and
		// that sum is then rescaled from 0–100 to 0–80.
		double _score = MathUtil.interpolateTable(_score2, new double[] { 0.00, 56.00 }, new double[] { 0.00, 30.00 });

		_score = _score + _score1;

		_score = MathUtil.interpolateTable(_score, new double[] { 0.00, 100.00 }, new double[] { 0.00, 80.00 });

		_score = _score + _score0_;

		// The risk share is added before this step, which rescales the combined total from 0–120
		// to 0–100 ahead of clamping.
		_score = MathUtil.interpolateTable(_score, new double[] { 0.00, 120.00 }, new double[] { 0.00, 100.00 });

		accumulated = MathUtil.clamp(_score);
	}
}
