/*
 * Turns hasPresenceFlag137 into 100 when true and 0 otherwise, reporting code 137 from a public
 * mutable static field.
 */
package org.bribezo.lhc.b.a.b.indicator;

import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.model2.AbstractProgress;

public class PresenceFlagScore137 extends AbstractProgress {

	public static int code = 137;

	@Override
	public int getProductCode() {
		return code;
	}

	public PresenceFlagScore137(Profile profile) {

		if (profile.hasPresenceFlag137()) {

			accumulated = 100;
		}
		else {
			accumulated = 0;
		}
	}
}
