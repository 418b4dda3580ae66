/*
 * Chooses between two fixed texts by comparing one trackable's percent, looked up by key in the
 * profile, against a threshold.
 */
package org.bribezo.lhc.advice.trigger;

import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.model2.Trackable;

public class ThresholdText implements TextProvider {
	private int key;
	private String aboveText;
	private String belowText;
	private int threshold;
	
	public ThresholdText(int key, int threshold, String aboveText) {
		super();
		this.key = key;
		this.threshold = threshold;
		this.aboveText = aboveText;
		this.belowText = null;
	}

	public ThresholdText(int key, int threshold, String aboveText, String belowText) {
		this(key,threshold,aboveText);
		this.belowText = belowText;
	}

	@Override
	public String render(Profile profile) {
		Trackable t = profile.getTrackables().get(key);
		if (t!=null) {
			// Only a percent strictly above the threshold gives aboveText, so with threshold 50 a
			// percent of 50 falls through to belowText.
			if (aboveText!=null && t.getPercent()>threshold) {
				return aboveText;
			}
			if (belowText!=null && t.getPercent()<=threshold) {
				return belowText;
			}
		}
		// A missing trackable, or a null text for the matching side, yields an empty string.
		return "";
	}
	

}
