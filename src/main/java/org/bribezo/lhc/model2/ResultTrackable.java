/*
 * A trackable that also exposes its list of rule results.
 */
package org.bribezo.lhc.model2;

import java.util.ArrayList;

import org.bribezo.lhc.rule.RuleResult;

public interface ResultTrackable extends Trackable {
	public ArrayList<RuleResult> getResults();
}
