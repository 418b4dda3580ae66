/*
 * Advice built from a BloodPressureModel that overrides only its id, 45, keeping all other
 * BaseAdvice defaults.
 */
package org.bribezo.lhc.advice;

import org.bribezo.lhc.rules.BloodPressureModel;

public class UnspecifiedAdvice extends BaseAdvice implements Advice {

	public static int id = 45;

	public UnspecifiedAdvice(BloodPressureModel result) {
		setResult(result);
	}

	@Override
	public int getId() {
		return id;
	}
}
