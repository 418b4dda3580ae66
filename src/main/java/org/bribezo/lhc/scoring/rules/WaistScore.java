/*
 * Maps peripheral artery points through a table and truncates the result to an int. The points are
 * the larger of the disease and treatment values and are used only when that disease is flagged.
 */
package org.bribezo.lhc.scoring.rules;

import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.model2.AbstractProgress;
import org.bribezo.lhc.util.MathUtil;

public class WaistScore extends AbstractProgress {

	public WaistScore(Profile tracker) {

		int realValue = 0;

		if (tracker.hasPeripheralArteryDisease()) {
			realValue = MathUtil.max(tracker.getPadPoints(),
					tracker.getPadTreatmentPoints());
		}


		// Points of 0 and 15 both give 0, 28 gives 70, 100 gives 90 and 130 gives 100.
		realValue = (int)MathUtil.interpolateTable(realValue , new double[]{0,15,28,100,130 } , new double[]{0,0,70,90,100});



		accumulated = realValue;
	}

	@Override
	public int getProductCode() {
		return 109;
	}

}
