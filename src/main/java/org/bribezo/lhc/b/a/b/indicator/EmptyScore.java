/*
 * Reports code 45, but its constructor ignores the profile and sets no score of its own.
 */
package org.bribezo.lhc.b.a.b.indicator;

import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.model2.AbstractProgress;

public class EmptyScore extends AbstractProgress {

	public static int code = 45;

	@Override
	public int getProductCode() {
		return code;
	}

	public EmptyScore(Profile profile) {
	}
}
