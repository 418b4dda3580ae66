/*
 * Probiotic advice built from a ProbioticModel, with priority 4 and level 1. Its id 15 is a
 * literal without a static field, so PrebioticAdvice and ResistantStarchAdvice repeat 15 rather
 * than naming this class.
 */
package org.bribezo.lhc.advice;

import org.bribezo.lhc.rules.ProbioticModel;

public class ProbioticAdvice extends BaseAdvice implements Advice {

	public ProbioticAdvice(ProbioticModel result){
		setResult(result);
	}
	
	@Override
	public int getPriority(){
	    return 4;
	}
	
	@Override
	public int[] getRelatedIds(){
		return new int[] { //
				PrebioticAdvice.id, //
				ResistantStarchAdvice.id, //
				ConstipationDiet.constipationDietId, //
				VegetableAdvice.id
		};
	}
	
	@Override
	public String[] getTags(){
		return new String[]{
				"probiotics",
                "diet",
                "supplements"
				};
	}
	
	@Override
	public int getLevel(){
		return 1;
	}
	
	@Override
	public int getId(){
		return 15;
	}
	
}
