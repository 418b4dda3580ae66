/*
 * Insulin-resistance advice built from an InsulinResistanceModel, at level 1. Its trigger array is
 * written out separately from HypertensionAdvice's, so editing the triggers there leaves these
 * unchanged. Its related ids include 3 and 23, the ids that SoftDrinksAdvice and GymAdvice return.
 */
package org.bribezo.lhc.advice;

import org.bribezo.lhc.advice.trigger.TextProvider;
import org.bribezo.lhc.advice.trigger.ThresholdText;
import org.bribezo.lhc.rules.BellyFatItem;
import org.bribezo.lhc.rules.MixedFactor;
import org.bribezo.lhc.rules.InsulinResistanceModel;

/**
 * Advice 16, priority 8. It reuses the two MixedFactor triggers from HypertensionAdvice and adds a
 * BellyFatItem trigger with threshold 20.
 */
public class InsulinResistanceAdvice extends BaseAdvice implements Advice {

	public static int id = 16;

	public InsulinResistanceAdvice(InsulinResistanceModel result){
		setResult(result);
	}
	
	@Override
	public int getPriority(){
	    return 8;
	}
	
	@Override
    public TextProvider[] getTriggers(){
      // The BellyFatItem entry passes 20, null and "appleShaped". WeightLossAdvice uses the same
      // code with 10 and "apple", so the two keep separate values for that code.
      return new TextProvider[]{
              new ThresholdText(MixedFactor.code, 50, "overweight", "obese"),
              new ThresholdText(MixedFactor.code, 1, null, "overweight"),
              new ThresholdText(BellyFatItem.code, 20, null, "appleShaped")
              };
	}
	
	@Override
	public int[] getRelatedIds(){
		return new int[] { //
				WeightLossAdvice.id, //
				DietAdvice.id, //
				BellyFatAdvice.bellyFatId, //
				3, //
				DrinkCalorieAdvice.drinkCalorieId, //
				23, //
				SleepAdvice.id //  
		};
	}
	
	@Override
	public String[] getTags(){
		return new String[]{
                "hypertension",
				"diet",
                "sweeteners",
                "supplements"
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
	
}
