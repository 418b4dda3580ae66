/*
 * Hypertension advice built from a HypertensionRiskModel, with priority 6 and level 1. Its two
 * triggers are keyed on MixedFactor.code. Its related list mixes static ids with the literal 18,
 * the id PotassiumAdvice returns, and 23, the id GymAdvice returns.
 */
package org.bribezo.lhc.advice;

import org.bribezo.lhc.advice.trigger.TextProvider;
import org.bribezo.lhc.advice.trigger.ThresholdText;
import org.bribezo.lhc.rules.HypertensionRiskModel;
import org.bribezo.lhc.rules.MixedFactor;

public class HypertensionAdvice extends BaseAdvice implements Advice {

	public static int id = 12;
	
	public HypertensionAdvice(HypertensionRiskModel result){
		setResult(result);
	}
	
	@Override
	public int getPriority(){
	    return 6;
	}
	
	/**
	 * Builds a new array of new ThresholdText objects on each call, so a caller's changes to it do
	 * not reach later calls.
	 */
	@Override
    public TextProvider[] getTriggers(){
      return new TextProvider[]{
              new ThresholdText(MixedFactor.code, 50, "overweight", "obese"),
              new ThresholdText(MixedFactor.code, 1, null, "overweight")
              };
	}
	
	@Override
	public int[] getRelatedIds(){
		return new int[] { //
				WeightLossAdvice.id, //
				DietAdvice.id, //
				LowSaltAdvice.id, //
				18, //
				AlcoholAdvice.alcoholId, //
				23, //
				SleepLengthAdvice.id, //
				SleepAdvice.id //  
		};
	}
	
	@Override
	public String[] getTags(){
		return new String[]{
                "hypertension",
				"diet",
                "coach"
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
