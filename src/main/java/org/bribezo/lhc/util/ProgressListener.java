package org.bribezo.lhc.util;

/**
 * Callback for the progress of a model run: its total, each step reached and each new stage.
 */
public interface ProgressListener {

	public abstract void reset();

	/**
	 * Reports the step reached, on the scale last given to setMax.
	 */
	public abstract void setProgress(int progress);

	public abstract void setMax(int max);

}
