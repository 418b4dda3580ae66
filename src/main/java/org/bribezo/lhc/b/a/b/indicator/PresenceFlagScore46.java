/*
 * Turns hasPresenceFlag46 into 100 when true and 0 otherwise, reporting code 46 from a public
 * mutable static field.
 */
package org.bribezo.lhc.b.a.b.indicator;

import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.model2.AbstractProgress;

public class PresenceFlagScore46 extends AbstractProgress {

	public static int code = 46;

	@Override
	public int getProductCode() {
		return code;
	}

	public PresenceFlagScore46(Profile profile) {
	
		if (profile.hasPresenceFlag46()) {

			accumulated = 100;
		}
		else {
			accumulated = 0;
		}
	}
}
