/*
 * Palatability advice built from a PalatabilityModel, with priority 8 and level 1. Its static id
 * field, 22, is declared after the methods. DietAdvice, WeightLossAdvice and SaturatedFatAdvice
 * reach it through PalatabilityAdvice.id.
 */
package org.bribezo.lhc.advice;

import org.bribezo.lhc.rules.PalatabilityModel;

public class PalatabilityAdvice extends BaseAdvice implements Advice {

	public PalatabilityAdvice(PalatabilityModel result){
		setResult(result);
	}

	@Override
	public int getPriority(){
		return 8;
	}

	@Override
	public int[] getRelatedIds(){
		return new int[] { //
				HypercaloricIntakeAdvice.hypercaloricIntakeId, //
				Dietitian.dietitianId
		};
	}

	@Override
	public String[] getTags(){
		return new String[]{
				"diet",
				"health",
				"training"
				};
	}

	@Override
	public int getLevel(){
		return 1;
	}

	@Override
	public int getId(){
		return id;
	}

	public static int id = 22;
}
