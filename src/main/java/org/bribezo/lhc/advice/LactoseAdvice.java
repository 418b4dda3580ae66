/*
 * Lactose advice built from a LactoseIntoleranceModel, with priority 7 and level 2. It does not
 * override the related ids, so it inherits BaseAdvice's empty array.
 */
package org.bribezo.lhc.advice;

import org.bribezo.lhc.rules.LactoseIntoleranceModel;

public class LactoseAdvice extends BaseAdvice implements Advice {

	public static int id = 44;

	public LactoseAdvice(LactoseIntoleranceModel result) {
		setResult(result);
	}

	@Override
	public int getPriority() {
		return 7;
	}

	@Override
	public String[] getTags() {
		return new String[] { //
				"lactose free", //
				"intollerance" //
		};
	}

	@Override
	public int getLevel() {
		return 2;
	}

	@Override
	public int getId() {
		return id;
	}
}
