/*
 * Omega-3 advice built from an OmegaThreeModel, with priority 12 and level 1. It links to the
 * trans-fat and dietitian entries and to InsulinResistanceAdvice. Its id is read from the public
 * static field id, 32.
 */
package org.bribezo.lhc.advice;

import org.bribezo.lhc.rules.OmegaThreeModel;

public class OmegaThreeAdvice extends BaseAdvice implements Advice {

	public static int id = 32;
	
	public OmegaThreeAdvice(OmegaThreeModel result){
		setResult(result);
	}
	
	@Override
	public int getPriority(){
	    return 12;
	}
	
	@Override
	public int[] getRelatedIds(){
		return new int[] { //
				TransFatAdvice.transFatId, //
				Dietitian.dietitianId, //
				InsulinResistanceAdvice.id
		};
	}

	@Override
	public String[] getTags() {
		return new String[] { //
                "omega 3", //
                "DHA", //
                "supplements", //
                "fish" //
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
