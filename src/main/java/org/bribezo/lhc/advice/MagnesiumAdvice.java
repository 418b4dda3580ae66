/*
 * Magnesium advice built from a MagnesiumFormsModel, with priority 12 and level 2. It and
 * MagnesiumDeficiencyAdvice list each other's ids. Its related list also holds 23, the id
 * GymAdvice returns.
 */
package org.bribezo.lhc.advice;

import org.bribezo.lhc.rules.MagnesiumFormsModel;

public class MagnesiumAdvice extends BaseAdvice implements Advice {

	public static int id = 62;

	public MagnesiumAdvice(MagnesiumFormsModel result) {
		setResult(result);
	}

	@Override
	public int getPriority() {
		return 12;
	}

	@Override
	public int[] getRelatedIds() {
		return new int[] { //
				23, //
				MagnesiumDeficiencyAdvice.id, //
				InsulinResistanceAdvice.id, //
				SleepAdvice.id
		};
	}

	@Override
	public String[] getTags() {
		return new String[] { //
				"magnesium", //
				"supplement", //
				"diet" //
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
