/*
 * Saturated-fat advice with priority 10 and level 1. It links to the trans-fat,
 * insulin-resistance, palatability and hypercaloric-intake entries. FerritinAdvice reads
 * SaturatedFatAdvice.id, so reassigning that static field moves FerritinAdvice's link too.
 */
package org.bribezo.lhc.advice;

import org.bribezo.lhc.rules.SaturatedFatModel;

/**
 * Advice 57. Built from a SaturatedFatModel; its tags are about diet and omega 3.
 */
public class SaturatedFatAdvice extends BaseAdvice implements Advice {

	public static int id = 57;
	
	public SaturatedFatAdvice(SaturatedFatModel result){
		setResult(result);
	}
	
	@Override
	public int getPriority(){
	    return 10;
	}
	
	@Override
	public int[] getRelatedIds(){
		return new int[] { //
				TransFatAdvice.transFatId, //
				InsulinResistanceAdvice.id, //
				PalatabilityAdvice.id,
				HypercaloricIntakeAdvice.hypercaloricIntakeId
		};
	}

	@Override
	public String[] getTags() {
		return new String[] { //
                "diet", //
                "omega 3" //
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
