/*
 * Maps the ratio x / y onto 0 to 100, over 0.90–1.25 for ethnicity 0 and 0.85–1.20 for ethnicity
 * 1.
 */
package org.bribezo.lhc.b.a.b.indicator;

import org.bribezo.lhc.model2.AbstractProgress;
import org.bribezo.lhc.util.MathUtil;

public class RatioScore extends AbstractProgress {
	@Override
	public int getProductCode() {
		return 71;
	}

	public RatioScore(int x, int y, int ethnicity) {

		// setup reasonable defaults
		super(0, 100);

		// values mapping table
		double ratio = (double) x / y;

		// Ethnicity values other than 0 and 1 leave the score unassigned.
		if (ethnicity == 0) {

			accumulated = (int) MathUtil.interpolateLine(ratio, 0.90f, 1.25f, 0, 100);
		}
		else if (ethnicity == 1) {

			accumulated = (int) MathUtil.interpolateLine(ratio, 0.85f, 1.20f, 0, 100);
		}
	}

}
