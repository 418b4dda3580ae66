/*
 * Holds a used count and a limit, both starting at zero.
 */
package org.bribezo.lhc.core;

public class Quota {
	private int used = 0;
	private int limit = 0;
	
	public int getUsed() {
		return used;
	}
	public void setUsed(int used) {
		this.used = used;
	}
	public int getLimit() {
		return limit;
	}
	public void setLimit(int limit) {
		this.limit = limit;
	}
	

}
