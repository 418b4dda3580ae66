/*
 * Sets accumulated from two answers: sugar without sweetener gives 100, sweetener without sugar
 * gives 0, and using both or neither gives 50.
 */
package org.bribezo.lhc.b.a.b.secondary;

import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.model2.AbstractProgress;

public class SweetenerScore extends AbstractProgress {
	public static int code = 35;

	public SweetenerScore(Profile profile) {
		boolean sweetener = profile.usesSweetener();
		boolean addsSugar = profile.addsSugar();
		if (!sweetener && addsSugar){
			accumulated = 100;
		} else if (sweetener && !addsSugar){
			accumulated = 0;
		} else {
			accumulated = 50;
		}
	}

	@Override
	public int getProductCode() {
		return code;
	}
}
