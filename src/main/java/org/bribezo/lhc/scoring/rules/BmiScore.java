/*
 * Adds obesity and overweight points and maps the sum through a table, truncating the result to an
 * int.
 */
package org.bribezo.lhc.scoring.rules;

import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.model2.AbstractProgress;
import org.bribezo.lhc.util.MathUtil;

public class BmiScore extends AbstractProgress {

	public BmiScore(Profile tracker) {

		int realValue = 0;

		realValue += tracker.getObesityPoints() + tracker.getOverweightPoints();

		// A sum of 0 gives 0, 1 gives 60 and 2 gives 100.
		realValue = (int) MathUtil.interpolateTable(realValue , new double[]{0,1,2},new double[]{0,60,100});

		accumulated = realValue;
	}

	@Override
	public int getProductCode() {
		return 140;
	}

}
