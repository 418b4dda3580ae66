/*
 * Scores physical activity as all or nothing: an active profile gives 100 and any other gives 0,
 * reported under product code 12.
 */
package org.bribezo.lhc.risk.lifestyle;

import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.model2.AbstractProgress;

public class ExerciseFlagScore extends AbstractProgress {

	public ExerciseFlagScore(Profile tracker) {
		if (tracker.isPhysicallyActive()) {
			accumulated = 100;
		} else {
			accumulated = 0;
		}
	}

	@Override
	public int getProductCode() {
		return 12;
	}

}
