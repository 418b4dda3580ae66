/*
 * Advice group built from a FixedTermItemG result. Its id and priority are read from public static
 * fields, so reassigning either changes what every instance reports.
 */
package org.bribezo.lhc.advice;

import org.bribezo.lhc.rules.FixedTermItemG;

public class CategoryAdvice extends AdviceGroup implements DietRecord {

	public static int id = 61;
	
	public static int priority = 1;
	
	public static int unused = 0;
	
	public CategoryAdvice(FixedTermItemG result) {
		setResult(result);
	}
	
	@Override
	public int getPriority(){
	    return priority;
	}

	@Override
	public int[] getRelatedIds() {
		return new int[] { 3, WeightLossAdvice.id, DietAdvice.id };
	}

	@Override
	public int getId() {
		return id;
	}

	@Override
	public int[] getExcludedIds() {
		return new int[]{};
	}
}
