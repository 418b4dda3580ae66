/*
 * Maps an integer value onto 0 to 100, over 98–120 for ethnicity 0 or 92–116 for 1; zero resets,
 * and other ethnicity values assign nothing.
 */
package org.bribezo.lhc.b.a.b.indicator;

import org.bribezo.lhc.model2.AbstractProgress;
import org.bribezo.lhc.util.MathUtil;

public class ScaledIndexScore extends AbstractProgress {
	@Override
	public int getProductCode() {
		return 80;
	}

	public ScaledIndexScore(int value, int ethnicity) {
		// setup reasonable defaults
		super(0, 100);

		// values mapping table
		if (value == 0) {
		
			resetState();
		}
		else if (ethnicity == 0) {
		
			accumulated = (int) MathUtil.interpolateLine(value, 98, 120, 0, 100);
		}
		else if (ethnicity == 1) {
		
			accumulated = (int) MathUtil.interpolateLine(value, 92, 116, 0, 100);
		}
	}
}
