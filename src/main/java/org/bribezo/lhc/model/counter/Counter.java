/*
 * Holds one whole-number value; the double setter truncates toward zero, so 2.9 stores 2.
 */
package org.bribezo.lhc.model.counter;

import java.io.Serializable;

public class Counter implements Serializable {
	private int value = 0;
	public int getValue() {
		return value;
	}
	public void setValue(double value) {
		this.value = (int)value;
	}
	public void setValue(int value) {
		this.value = value;
	}
	public int getCount() {
		return value;
	}

}
