/*
 * Weight-loss advice built from a MixedFactor result, like DietAdvice, with a related list
 * identical to DietAdvice's. Its priority is read from a public static field, so reassigning it
 * changes every instance. It keeps BaseAdvice's level 0.
 */
package org.bribezo.lhc.advice;

import org.bribezo.lhc.advice.trigger.TextProvider;
import org.bribezo.lhc.advice.trigger.ThresholdText;
import org.bribezo.lhc.rules.BellyFatItem;
import org.bribezo.lhc.rules.MixedFactor;

public class WeightLossAdvice extends BaseAdvice implements Advice {

	public static int id = 34;
	
	public static int priority = 0;
	
	public WeightLossAdvice(MixedFactor result){
		setResult(result);
	}
	
	@Override
	public int getPriority(){
	    return priority;
	}
	
	@Override
    public TextProvider[] getTriggers(){
      return new TextProvider[]{
              new ThresholdText(BellyFatItem.code, 10, null, "apple")
              };
	}
	
	@Override
	public int[] getRelatedIds(){
		return new int[] { //
				3, //
				DrinkCalorieAdvice.drinkCalorieId, //
				BellyFatAdvice.bellyFatId, //
				SugarDrinkAdvice.sugarDrinkId, //
				PalatabilityAdvice.id, //
				HypercaloricIntakeAdvice.hypercaloricIntakeId, //
				AlcoholObesityAdvice.alcoholObesityId, //
				GutFloraAdvice.gutFloraId, //
				9, //
				23 //
		};
	}
	
	@Override
	public String[] getTags(){
		return new String[]{
				"diet",
				"overweight",
				"fat loss"
				};
	}
	
	/**
	 * Doubles the result's percent with no cap, so 40 gives 80 and 60 gives 120. It needs a
	 * non-null result.
	 */
	@Override
	public int getScore(){
		return getResult().getPercent() * 2;
	}
	
	@Override
	public int getId(){
		return id;
	}
}
