/*
 * Adds to each item, as children, the items found by its related ids in the given map, skipping
 * ids with no entry.
 */
package org.bribezo.lhc.util;

import android.util.SparseArray;

import java.util.ArrayList;

import org.bribezo.lhc.advice.Advice;

public class ItemLinker {
	public static void linkItems(ArrayList<Advice> items, SparseArray<Advice> itemsBySeqId)
	{
		for (Advice item: items) {
			for (int id: item.getRelatedIds()) {
				Advice child = itemsBySeqId.get(id);
				if (child!=null) {
					item.addChild(child);
				}
			}
		}
	}
}
