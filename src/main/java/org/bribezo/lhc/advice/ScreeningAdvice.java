/*
 * Advice built from an OmegaThreeFatsModel that overrides only its id, read from the public static
 * field id.
 */
package org.bribezo.lhc.advice;

import org.bribezo.lhc.rules.OmegaThreeFatsModel;

public class ScreeningAdvice extends BaseAdvice implements Advice {

	public static int id = 32;

	public ScreeningAdvice(OmegaThreeFatsModel result){
		setResult(result);
	}

	@Override
	public int getId() {
		return id;
	}
}
