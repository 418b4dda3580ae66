/*
 * Fitness advice built from a CardioTrainingModel, with priority 11, level 1 and the literal id
 * 54. Its related ids include 23, the id GymAdvice returns, and GymAdvice in turn lists 54.
 */
package org.bribezo.lhc.advice;

import org.bribezo.lhc.rules.CardioTrainingModel;

public class FitnessAdvice extends BaseAdvice implements Advice {

	public FitnessAdvice(CardioTrainingModel result) {
		setResult(result);
	}

	@Override
	public int getPriority() {
		return 11;
	}

	@Override
	public int[] getRelatedIds() {
		return new int[] { //
				23, //
				55, //
				7, //
				WeightLossAdvice.id, //
				DietAdvice.id
		};
	}

	@Override
	public String[] getTags() {
		return new String[] { //
				"fitness", //
				"movment", //
				"training", //
				"health" //
		};
	}

	@Override
	public int getLevel() {
		return 1;
	}

	@Override
	public int getId() {
		return 54;
	}
}
