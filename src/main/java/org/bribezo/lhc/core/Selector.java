package org.bribezo.lhc.core;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import org.bribezo.lhc.core.sort.ItemComparator;
import org.bribezo.lhc.advice.Advice;
import org.bribezo.lhc.util.MathUtil;

/**
 * Flags which advice items are shown, rescales low scores and groups items into buckets sorted by
 * ItemComparator. Everything is computed in the constructor.
 */
public class Selector {
	private int selectedCount;
	private int remainingSlots;
	private ArrayList<Advice> selected;
	private ArrayList<Advice> sorted;
	private ArrayList<Advice> chosen;
	private ArrayList<Advice> items;
	private SparseArray<Advice> itemsById;
	// The key is the group ID and the value is the list of items within that group
	// in descending order.
	private SparseArray<ArrayList<Advice>> buckets;
	private boolean forced;
		
	int maxValue = 0;
	/**
	 * Starts at 200 so that any score below 200 becomes the minimum.
	 */
	int minValue = 200;
	
	/** Creates a selection over the profile's items. 
	 * @param forced Clear all selection flags instead of picking items. **/
	public Selector(Profile profile, boolean forced) {
		this.forced = forced;
		// This is the session's live list, so items picked at random are added to it and kept
		// across selections.
		this.chosen = profile.getSessionData().getItems();
		this.itemsById = profile.getAdviceById();
		this.items = profile.getAdviceList();
		apply(); //  Selection is actually done immediately so it won't be necessary to select later.
	}
	
	
	private void computeRange() {
		for (Advice d: items) {
			int s = d.getScore();
			if (s>maxValue) {
				maxValue = s;
			}
			if (s<minValue)
			{
				minValue = s;
			}
		}
	}
		
	/** Group the items into buckets by their group ID.
	 */
	private void groupByBucket() {
		buckets = new SparseArray<ArrayList<Advice>>();
		for (Advice ai: items) {
			ArrayList<Advice> grouped = buckets.get(ai.getPriority());
			if (grouped==null) {
				grouped = new ArrayList<Advice>();
				buckets.put(ai.getPriority(), grouped);
			}
			grouped.add(ai);
		}
	}
	
	private void clearFlags() {
		for (Advice ai: items) {
			ai.setEnabled(false);
		}
			
	}

	/** Flags the mode 1 items that were chosen before and all mode 2 items. 
	 * The other items are unflagged and counted as open slots.
	 **/
	private void pickFixed() {
		for (Advice e: items) {
			// An item with mode 1 counts as fixed only if an earlier selection chose it; otherwise
			// it takes an open slot.
			if (e.getLevel()==1  && chosen.contains(e)) {
				e.setEnabled(true);
				selectedCount++;
			}
			if (e.getLevel()==2) {
				e.setEnabled(true);
				selectedCount++;
			}
			if (e.getLevel()==0) {
				e.setEnabled(false);
				remainingSlots++;
			}
			if (e.getLevel()==1 && !chosen.contains(e)) {
				e.setEnabled(false);
				remainingSlots++;
			}
		}
	}
	
	private void pickRandom() {
		Random rGen = new Random();
		int attempts = 0;
		// Keep selecting randomly until we get the target number of items or we reach the retry limit.
		int retryLimit = items.size()*3;
		// The loop keeps going while selectedCount is at most remainingSlots. Each pick raises one
		// and lowers the other, so it stops at about the midpoint. The retry cap of three times
		// the item count keeps it from running forever when few items are eligible.
		while (selectedCount<=remainingSlots && attempts < retryLimit) {
			attempts++;
			// Fails on an empty item list, because nextInt requires a positive bound.
			int i = rGen.nextInt(items.size());
			Advice ai = items.get(i);
			// Pick those that are not yet selected.
			if (ai.getLevel() == 1 && ai.isEnabled()==false) {
				ai.setEnabled(true);
				chosen.add(ai);
				selectedCount++;
				remainingSlots--;
			}
		}
		// If we've reached the number of retries, pick enough from the list to make up the spaces.
		for (Advice ai: items) {
			// A deterministic pass over the list fills what the random picks did not.
			if (selectedCount >= remainingSlots) break;
			// Pick those that are not yet selected.
			if (ai.getLevel() == 1 && ai.isEnabled() == false) {
				ai.setEnabled(true);
				chosen.add(ai);
				selectedCount++;
				remainingSlots--;
			}
			
		}
	}
	
	private void rescaleScores() {
		// There are no scores over 70, range is too low. But we still want progress to reach 95%
		if (this.maxValue < 70) {
			for (Advice e: items) {
				// If the worst is 0, leave it at zero then scale the rest up.
				double newScore = MathUtil.interpolateTable(e.getScore(), new double[] { 0.0 , maxValue  }, new double[] { 0.0, 95.0 } );
				e.setWeight(newScore);
				e.setExcluded(true);
			}
		}
		
	}
	
	private void sortBuckets() {
		int buckCount = buckets.size();
		for (int i=0; i< buckCount; i++) {
			ArrayList<Advice> element = buckets.valueAt(i);
			Collections.sort(element, new ItemComparator());
		}
	}
	
	/** Get a sorted copy of the items list. **/
	public ArrayList<Advice> sortedCopy() {
		sorted = new ArrayList<Advice>();
		for (Advice e: items) {
			sorted.add(e);
		}
		Collections.sort(sorted, new ItemComparator());
		return sorted;
	}
	
	/**
	 * Gets the top n items, taken from each bucket in turn and then sorted.
	 * An n of zero returns all items sorted.
	 */
	public ArrayList<Advice> topN(int n) {
		if (n==0) {
			return sortedCopy();
		}
		if (n>items.size()) n=items.size();
		selected = new ArrayList<Advice>();
		int row = 0;
		
		// Because the list is grouped into buckets, with each group in score order, pick the first 
		// from each group sequentially.
		while (items.size()>=selected.size() && selected.size()<n && row<n) {
			for (int i=0; i<buckets.size(); i++) {
				ArrayList<Advice> bucket = buckets.valueAt(i);
				if (row < bucket.size()) {
					Advice e = bucket.get(row);
					if (!e.isEnabled()) {
						selected.add(e);
					}
				}
			}
			row++;
		}
		// Then fill up with the selected items from each bucket.
		while (items.size()>=selected.size() && selected.size()<n && row<n) {
			for (int i=0; i<buckets.size(); i++) {
				ArrayList<Advice> bucket = buckets.valueAt(i);
				// Reads the bucket before checking its bounds, so a bucket shorter than row throws
				// here.
				Advice e = bucket.get(row);
				if (row < bucket.size() && e.isEnabled()) {
					selected.add(e);
				}
			}
			row++;
		}

		
		Collections.sort(selected, new ItemComparator());
		return selected;
	}
	
	
	public void apply() {
		if (!forced) {
			pickFixed();
			pickRandom();
		} else {
			clearFlags();
		}
		// computeRange and rescaleScores must run before the buckets are sorted, because the
		// comparator reads the adjusted scores.
		computeRange();
		rescaleScores();
		groupByBucket();
		sortBuckets();

	}
}
