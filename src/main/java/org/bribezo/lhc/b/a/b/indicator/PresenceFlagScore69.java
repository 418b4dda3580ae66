/*
 * Turns hasPresenceFlag69 into 100 when true and 0 otherwise, reporting code 69 from a public
 * mutable static field.
 */
package org.bribezo.lhc.b.a.b.indicator;

import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.model2.AbstractProgress;

public class PresenceFlagScore69 extends AbstractProgress {

	public static int code = 69;

	@Override
	public int getProductCode() {
		return code;
	}

	public PresenceFlagScore69(Profile profile) {

		if (profile.hasPresenceFlag69()) {

			accumulated = 100;
		}
		else {
			accumulated = 0;
		}
	}
}
