package org.bribezo.lhc.core.sort;

import android.util.SparseArray;

import java.util.Comparator;

import org.bribezo.lhc.advice.Advice;

/**
 * Sorts in descending order: a positive result places hc1 after hc2. Groups with no bonus entry
 * get a bonus of 0.
 */
public class ItemComparator implements Comparator {
	
	SparseArray<Integer> bonusByGroup = new SparseArray<Integer>();
	
	public ItemComparator() {
		bonusByGroup.put(0, 40);
		bonusByGroup.put(3, 20);
		bonusByGroup.put(6, 20);
		bonusByGroup.put(9, -10);
		bonusByGroup.put(12, -10);
	}

	/** Allow sorting of items in descending order.
	 * 
	 */
	public int compareItems(Advice hc1, Advice hc2)
	{
		int group2 = hc2.getPriority();
		int group1 = hc1.getPriority();
		
		Integer bonus2 = bonusByGroup.get(group2);
		Integer bonus1 = bonusByGroup.get(group1);
		
		double weight2 = hc2.getWeight();
		double weight1 = hc1.getWeight();
		
		if (bonus2 == null) bonus2 = 0;
		if (bonus1 == null) bonus1 = 0;
		
		int score2;
		int score1;
		// An adjusted item is ranked by its adjusted score.
		if (hc2.isExcluded()&&hc1.isExcluded()) {
			return Double.compare(weight2+bonus2, weight1+bonus1);
		}
		// Every item is part of a group that has a separate bonus value.
		score2 = hc2.getScore();
		score1 = hc1.getScore();
		
		int conf2 = hc2.getDepth();
		int conf1 = hc1.getDepth();
		
		// Confidence is added to the score of an item that is not adjusted.
		return Double.compare(hc2.isExcluded() ? weight2+bonus2 : conf2+score2+bonus2, hc1.isExcluded() ? weight1+bonus1 : conf1+score1+bonus1);
		
	}
	
	@Override
	public int compare(Object arg0, Object arg1) {
		return compareItems((Advice) arg0, (Advice) arg1);
	}

}
