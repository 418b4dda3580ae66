/*
 * Scores 100 for a profile whose isSmoker check is true and 0 otherwise, reporting code 31 from a
 * public static field.
 */
package org.bribezo.lhc.b.a.b.indicator;

import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.model2.AbstractProgress;

public class SmokingPenaltyScore extends AbstractProgress {
	public static int code = 31;

	@Override
	public int getProductCode() {
		return code;
	}

	public SmokingPenaltyScore(Profile profile) {

		if (profile.isSmoker()) {

			accumulated = 100;
		}
		else {
			accumulated = 0;
		}
	}
}
