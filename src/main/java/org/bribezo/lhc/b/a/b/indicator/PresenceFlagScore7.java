/*
 * Turns the profile's hasPresenceFlag7 check into 100 when true and 0 otherwise, reporting the
 * constant code 7.
 */
package org.bribezo.lhc.b.a.b.indicator;

import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.model2.AbstractProgress;

public class PresenceFlagScore7 extends AbstractProgress {
	@Override
	public int getProductCode() {
		return 7;
	}

	public PresenceFlagScore7(Profile profile) {
	
		if (profile.hasPresenceFlag7()) {
		
			accumulated = 100;
		}
		else {
			accumulated = 0;
		}
	}
}
