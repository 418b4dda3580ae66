/*
 * Smoking advice built from a SmokingItem, with priority 13 and level 0, the level BaseAdvice also
 * defaults to. Its related-id array is empty, like the inherited default.
 */
package org.bribezo.lhc.advice;

import org.bribezo.lhc.rules.SmokingItem;

public class SmokingAdvice extends BaseAdvice implements Advice {

	public static int id = 63;

	public SmokingAdvice(SmokingItem result){
		setResult(result);
	}
	
	@Override
	public int getPriority(){
	    return 13;
	}
	
	@Override
	public int[] getRelatedIds(){
		return new int[] { //
		};
	}

	@Override
	public String[] getTags(){
		return new String[]{
				"smoking",
				"tabacco",
                "drop smoking"
		};
	}

	@Override
	public int getLevel(){
		return 0;
	}

	@Override
	public int getId(){
		return id;
	}
}
