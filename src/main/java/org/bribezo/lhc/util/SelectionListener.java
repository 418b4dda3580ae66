package org.bribezo.lhc.util;

/**
 * Callback for selection changes, identified by integer ids.
 */
public interface SelectionListener {

	public abstract void reset();

	public abstract void select(int id);

	public abstract void update(int questionId);

}
