/*
 * Advice built from a StepsModel that overrides only its id, 25, and keeps all other BaseAdvice
 * defaults.
 */
package org.bribezo.lhc.advice;

import org.bribezo.lhc.rules.StepsModel;

public class RangeAdvice extends BaseAdvice implements Advice {

	public static int id = 25;

	public RangeAdvice(StepsModel result){
		setResult(result);
	}

	@Override
	public int getId() {
		return id;
	}
}
