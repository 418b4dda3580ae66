/*
 * Advice built from a FruitVegModel that overrides only its id, 21, keeping every other BaseAdvice
 * default.
 */
package org.bribezo.lhc.advice;

import org.bribezo.lhc.rules.FruitVegModel;

public class MonosodiumAdvice extends BaseAdvice implements Advice {

	public static int id = 21;

	public MonosodiumAdvice(FruitVegModel result){
		setResult(result);
	}

	@Override
	public int getId() {
		return id;
	}
}
