/*
 * Advice built from a DeclineFactor with priority 12, level 2 and id 17. The id has no static
 * field, so other classes must repeat the literal. It links to the insulin-resistance and
 * saturated-fat advices.
 */
package org.bribezo.lhc.advice;

import org.bribezo.lhc.rules.DeclineFactor;

public class FerritinAdvice extends BaseAdvice implements Advice {

	public FerritinAdvice(DeclineFactor result) {
		setResult(result);
	}
	
	@Override
	public int getPriority(){
	    return 12;
	}
	
	@Override
	public int[] getRelatedIds(){
		return new int[] { //
				InsulinResistanceAdvice.id, //
				SaturatedFatAdvice.id, //
				7
		};
	}

	@Override
	public String[] getTags() {
		return new String[] { //
                "ferritin", //
                "iron", //
                "diet", //
                "supplements", //
				"blood panel" //
		};
	}

	@Override
	public int getLevel() {
		return 2;
	}
	
	@Override
	public int getId(){
		return 17;
	}
}
