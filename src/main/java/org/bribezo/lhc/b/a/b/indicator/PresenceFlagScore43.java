/*
 * Turns hasPresenceFlag43 into 100 when true and 0 otherwise, reporting code 43 from a public
 * mutable static field.
 */
package org.bribezo.lhc.b.a.b.indicator;

import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.model2.AbstractProgress;

public class PresenceFlagScore43 extends AbstractProgress {

	public static int code = 43;

	@Override
	public int getProductCode() {
		return code;
	}

	public PresenceFlagScore43(Profile profile) {

		if (profile.hasPresenceFlag43()) {

			accumulated = 100;
		}
		else {
			accumulated = 0;
		}
	}
}
