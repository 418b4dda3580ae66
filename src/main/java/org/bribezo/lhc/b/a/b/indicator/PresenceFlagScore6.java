/*
 * Turns hasPresenceFlag6 into 100 when true and 0 otherwise, reporting code 6 from a public
 * mutable static field.
 */
package org.bribezo.lhc.b.a.b.indicator;

import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.model2.AbstractProgress;

public class PresenceFlagScore6 extends AbstractProgress {

	public static int code = 6;

	@Override
	public int getProductCode() {
		return code;
	}

	public PresenceFlagScore6(Profile profile) {

		if (profile.hasPresenceFlag6()) {

			accumulated = 100;
		}
		else {
			accumulated = 0;
		}
	}
}
