/*
 * Advice built from a DietModel that overrides only its id, 19, keeping all other BaseAdvice
 * defaults.
 */
package org.bribezo.lhc.advice;

import org.bribezo.lhc.rules.DietModel;

public class SpecificAdvice extends BaseAdvice implements Advice {

	public static int id = 19;

	public SpecificAdvice(DietModel result){
		setResult(result);
	}
	
	@Override
	public int getId() {
		return id;
	}
}
