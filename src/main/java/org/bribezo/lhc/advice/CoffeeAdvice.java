/*
 * Advice built from a CoffeeIncreaseModel with fixed values: priority 5, level 1 and id 13. It
 * links to the espresso and coffee ids and to the weight-loss and diet advices.
 */
package org.bribezo.lhc.advice;

import org.bribezo.lhc.rules.CoffeeIncreaseModel;

public class CoffeeAdvice extends BaseAdvice implements Advice {

	public CoffeeAdvice(CoffeeIncreaseModel result){
		setResult(result);
	}
	
	@Override
	public int getPriority(){
	    return 5;
	}
	
	@Override
	public int[] getRelatedIds(){
		return new int[] { //
				Espresso.espressoId,
				Coffee.coffeeId,
				WeightLossAdvice.id,
				DietAdvice.id
		};
	}
	
	@Override
	public String[] getTags(){
		return new String[]{
			"coffee",
            "espresso"
				};
	}
	
	@Override
	public int getLevel(){
		return 1;
	}
	
	@Override
	public int getId(){
		return 13;
	}
}
