/*
 * Scores sweets into accumulated from candy, daily sweets, desserts and daily fruit, and keeps the
 * result between 0 and 100.
 */
package org.bribezo.lhc.b.a.b.secondary;

import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.model2.AbstractProgress;

public class SweetsScore extends AbstractProgress {
	public static int code = 42;

	public SweetsScore(Profile profile) {
		boolean sweetsDaily = profile.eatsSweetsDaily();
		boolean candy = profile.eatsCandy();
		boolean desserts = profile.eatsDesserts();
		boolean fruitDaily = profile.eatsFruitDaily();
		if (candy || sweetsDaily){
			accumulated = 100;
		}
		if (desserts){
			accumulated += 30;
			// Capping here, before fruit is subtracted, lets daily fruit lower a 100 + 30 score to
			// 90; if the cap came only at the end, the score would stay at 100.
			accumulated = Math.min(accumulated, 100);
		}
		// For example, candy, desserts and daily fruit together give 100, then 100 after the
		// capped +30, then 90.
		if (fruitDaily){
			accumulated -= 10;
		}
		accumulated = Math.min(accumulated, 100);
		accumulated = Math.max(accumulated, 0);
	}

	@Override
	public int getProductCode() {
		return code;
	}
}
