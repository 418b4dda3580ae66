/*
 * Turns the profile's hasPresenceFlag64 check into 100 when true and 0 otherwise, reporting the
 * constant code 64.
 */
package org.bribezo.lhc.b.a.b.indicator;

import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.model2.AbstractProgress;

public class PresenceFlagScore64 extends AbstractProgress {
	@Override
	public int getProductCode() {
		return 64;
	}

	public PresenceFlagScore64(Profile profile) {

		if (profile.hasPresenceFlag64()) {

			accumulated = 100;
		}
		else {
			accumulated = 0;
		}
	}
}
