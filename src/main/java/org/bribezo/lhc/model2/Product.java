/*
 * A wager that can also create its own Advice view, starting by default at progress 0 of 100.
 */
package org.bribezo.lhc.model2;

import org.bribezo.lhc.advice.Advice;

public abstract class Product extends AbstractWager{
	
	public Product(){
		super(0, 100);
	}
	public Product(int progress, int capacity){
		super(progress, capacity);
	}
	public abstract Advice createView();
}
