/*
 * Holds serializable per-session lists of selected items, items and trackable entries, each
 * starting empty.
 */
package org.bribezo.lhc.core;

import java.io.Serializable;
import java.util.ArrayList;

import org.bribezo.lhc.advice.Advice;
import org.bribezo.lhc.model2.Trackable;

public class SessionData implements Serializable {
	private ArrayList<Advice> selectedItems = new ArrayList<Advice>();
	private ArrayList<Advice> items = new ArrayList<Advice>();
	private ArrayList<Trackable> entries = new ArrayList<Trackable>();
	public ArrayList<Trackable> getEntries() {
		return entries;
	}
	public void setEntries(ArrayList<Trackable> entries) {
		this.entries = entries;
	}
	public ArrayList<Advice> getItems() {
		// A null list, for example after setItems(null), is replaced with a new empty one. The
		// other getters lack this check. Selector keeps this same list as its chosen items and
		// appends to it.
		if (items==null) {
			items = new ArrayList<Advice>();
		}
		return items;
	}
	public void setItems(ArrayList<Advice> items) {
		this.items = items;
	}
	public ArrayList<Advice> getSelectedItems() {
		return selectedItems;
	}
	public void setSelectedItems(ArrayList<Advice> selectedItems) {
		this.selectedItems = selectedItems;
	}

	
}
