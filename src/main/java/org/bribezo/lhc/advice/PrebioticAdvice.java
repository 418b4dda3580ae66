/*
 * Prebiotic advice built from a PrebioticModel, with priority 4 and level 1. It links to 15, the
 * id ProbioticAdvice returns, and to the resistant-starch and constipation-diet entries.
 * ProbioticAdvice and ResistantStarchAdvice list PrebioticAdvice.id back.
 */
package org.bribezo.lhc.advice;

import org.bribezo.lhc.rules.PrebioticModel;

public class PrebioticAdvice extends BaseAdvice implements Advice {

	public static int id = 14;
	
	public PrebioticAdvice(PrebioticModel result){
		setResult(result);
	}
	
	@Override
	public int getPriority(){
	    return 4;
	}
	
	@Override
	public int[] getRelatedIds(){
		return new int[] { //
				15, //
				ResistantStarchAdvice.id, //
				ConstipationDiet.constipationDietId
		};
	}
	
	@Override
	public String[] getTags(){
		return new String[]{
				"prebiotics",
                "whole grain",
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
