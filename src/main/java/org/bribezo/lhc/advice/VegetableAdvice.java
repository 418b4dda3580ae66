/*
 * Vegetable advice built from a LowVegetableModel, with priority 10 and level 1. It links to the
 * dietitian and fruits-diet entries and to 18, the id PotassiumAdvice returns. ProbioticAdvice and
 * ResistantStarchAdvice list VegetableAdvice.id.
 */
package org.bribezo.lhc.advice;

import org.bribezo.lhc.rules.LowVegetableModel;

public class VegetableAdvice extends BaseAdvice implements Advice {

	public static int id = 39;
	
	public VegetableAdvice(LowVegetableModel result) {
		setResult(result);
	}
	
	@Override
	public int getPriority(){
	    return 10;
	}
	
	@Override
	public int[] getRelatedIds(){
		return new int[] { //
				Dietitian.dietitianId, //
				18, //
				FruitsDiet.fruitsDietId
		};
	}

	@Override
	public String[] getTags() {
		return new String[] { //
				"vegetables",
                "prebiotic",
                "supplemnts" //
		};
	}

	@Override
	public int getLevel() {
		return 1;
	}

	@Override
	public int getId() {

		return id;
	}
}
