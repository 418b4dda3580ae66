/*
 * Potassium advice built from a PotassiumDeficiencyModel, with priority 12 and level 1. Its id 18
 * is a literal that HypertensionAdvice, LowSaltAdvice and VegetableAdvice repeat as 18 in their
 * related lists.
 */
package org.bribezo.lhc.advice;

import org.bribezo.lhc.rules.PotassiumDeficiencyModel;

public class PotassiumAdvice extends BaseAdvice implements Advice {

	public PotassiumAdvice(PotassiumDeficiencyModel result) {
		setResult(result);
	}
	
	@Override
	public int getPriority(){
	    return 12;
	}
	
	@Override
	public int[] getRelatedIds(){
		return new int[] { //
				LowSaltAdvice.id, //
				HypertensionAdvice.id //
		};
	}

	@Override
	public String[] getTags() {
		return new String[] { //
                "potassium", //
                "diet" //
		};
	}

	@Override
	public int getLevel() {
		return 1;
	}
	
	@Override
	public int getId(){
		return 18;
	}
}
