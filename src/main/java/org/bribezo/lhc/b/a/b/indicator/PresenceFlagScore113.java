/*
 * Turns the profile's hasPresenceFlag113 check into an all-or-nothing score, 100 when true and 0
 * otherwise, under code 113.
 */
package org.bribezo.lhc.b.a.b.indicator;

import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.model2.AbstractProgress;

public class PresenceFlagScore113 extends AbstractProgress {

	@Override
	public int getProductCode() {
		return 113;
	}

	public PresenceFlagScore113(Profile profile) {

		if (profile.hasPresenceFlag113()) {

			accumulated = 100;
		}
		else {
			accumulated = 0;
		}
	}
}
