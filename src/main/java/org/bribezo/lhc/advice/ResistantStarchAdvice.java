/*
 * Resistant-starch advice built from a ResistantStarchModel, with priority 4 and level 2. Its
 * related list matches ProbioticAdvice's, with 15 in the place where ProbioticAdvice names
 * ResistantStarchAdvice.
 */
package org.bribezo.lhc.advice;

import org.bribezo.lhc.advice.trigger.TextProvider;
import org.bribezo.lhc.advice.trigger.ThresholdText;
import org.bribezo.lhc.rules.ResistantStarchModel;
import org.bribezo.lhc.scoring.rules.DietRule;

/**
 * Advice 56. It has a single trigger, on the diet score.
 */
public class ResistantStarchAdvice extends BaseAdvice implements Advice {

	public static int id = 56;

	public ResistantStarchAdvice(ResistantStarchModel result){
		setResult(result);
	}
	
	@Override
	public int getPriority(){
	    return 4;
	}

    @Override
    public TextProvider[] getTriggers(){
      // Passes DietRule.typeCode with 5 and a null first string, the same code and number as
      // LowSaltAdvice's "processed" entry but with "constipation".
      return new TextProvider[]{
              new ThresholdText(DietRule.typeCode, 5, null, "constipation")
              };
    }
	
	@Override
	public int[] getRelatedIds(){
		return new int[] { //
				PrebioticAdvice.id, //
				15, //
				ConstipationDiet.constipationDietId, //
				VegetableAdvice.id
		};
	}
	
	@Override
	public String[] getTags(){
		return new String[]{
			"resistant starch",
            "diet",
            "fibre",
            "supplements"
				};
	}
	
	@Override
	public int getLevel(){
		return 2;
	}
	
	@Override
	public int getId(){
		return id;
	}
	
}
