/*
 * Stores an integer progress, a capacity, an accumulated double and an integer state for a tracked
 * item; the reported percent is computed from accumulated against capacity, and progress is kept
 * separately without feeding into it.
 */
package org.bribezo.lhc.model2;

public abstract class AbstractProgress implements Trackable {
	int progress;
	int capacity;
	protected double accumulated;
	// starts at 1; resetState() sets it to 0
	private int state = 1;

	public AbstractProgress(){
		progress =0;
		capacity =100;
	}
	public AbstractProgress(int progress, int capacity){
		this.progress = progress;
		this.capacity = capacity;
	}
	public void resetState(){
		state = 0;
	}

	public void setAccumulated(double progress) {
		this.accumulated = progress;
	}
	public void setState(int state){
		this.state = state;
	}
	@Override
	public int getState(){ return state;}
	public void setCapacity(int capacity){ this.capacity = capacity;}
	public int getCapacity(){return capacity;}
	public void setProgress(int progress){ this.progress = progress;}
	public int getProgress(){return progress;}
	@Override
	public int getPercent(){
		// Truncates toward zero, so accumulated 33.9 with capacity 50 gives 67; with capacity 0,
		// an accumulated value of 0 gives 0.
		return (int)((accumulated / capacity) * 100);
	}
	@Override
	public double getAccumulated() {
		return accumulated;
	}

}
