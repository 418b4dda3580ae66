package org.bribezo.lhc.advice;

import java.util.ArrayList;

/**
 * Holds its own children list, separate from the one in BaseAdvice, so addItem and addChild fill
 * different lists.
 */
public abstract class AdviceGroup extends BaseAdvice implements DietRecord {

	ArrayList<Advice> children= new ArrayList<Advice>();
	
	/**
	 * Adds an item to this group.
	 */
	@Override
	public void addItem(Advice child){
		children.add(child);
	}	
	
}
