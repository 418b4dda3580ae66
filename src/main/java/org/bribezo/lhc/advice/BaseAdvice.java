/*
 * Holds the state and default answers shared by the concrete advice classes. It stores the result,
 * weight, flags and children. Its defaults are priority 1, level 0, depth 0, and no triggers, ids
 * or tags, which subclasses override as needed. The score is read from the stored result.
 */
package org.bribezo.lhc.advice;

import java.util.ArrayList;
import org.bribezo.lhc.advice.trigger.TextProvider;
import org.bribezo.lhc.model2.Trackable;

public abstract class BaseAdvice implements Advice {
	
	private Trackable result;
	
	/**
	 * Marked transient, so the child list is left out of the serialized form.
	 */
	private transient ArrayList<Advice> children = new ArrayList<Advice>();

	private boolean enabled = true;

	private double weight = 0.0D;

	private boolean excluded = false;

	@Override
	public Trackable getResult() {
		return result;
	}

	/**
	 * The value is stored as the weight that getWeight returns; it does not enter getScore.
	 */
	@Override
	public void setWeight(double score) {
		this.weight = score;
	}

	@Override
	public void setResult(Trackable result) {
		this.result = result;
	}

	@Override
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
		
	}

	@Override
	public int getPriority() {
		return 1;
	}

	@Override
	public void addChild(Advice child) {
		children.add(child);
	}

	@Override
	public void setExcluded(boolean excluded) {
		this.excluded = excluded;
	}

	@Override
	public TextProvider[] getTriggers() {
		return new TextProvider[]{};
	}

	/**
	 * Returns the live list, so changes a caller makes to it show up in this advice.
	 */
	@Override
	public ArrayList<Advice> getChildren() {
		return children;
	}

	@Override
	public int[] getRelatedIds() {
		return new int[]{};
	}

	@Override
	public int[] getSecondaryIds() {
		return new int[]{};
	}

	@Override
	public String[] getTags() {
		return new String[]{};
	}

	@Override
	public int getDepth() {
		return 0;
	}

	/**
	 * Needs setResult to have been called with a non-null result; the percent is returned
	 * unchanged.
	 */
	@Override
	public int getScore() {
		return result.getPercent();
	}

	@Override
	public double getWeight() {
		return weight;
	}

	@Override
	public int getLevel() {
		return 0;
	}

	@Override
	public boolean isEnabled() {
		return enabled;
	}

	@Override
	public boolean isExcluded() {
		return excluded;
	}

}
