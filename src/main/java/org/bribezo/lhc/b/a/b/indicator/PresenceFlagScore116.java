/*
 * Yields 100 or 0 from hasPresenceFlag7, the same flag PresenceFlagScore7 reads, and reports the
 * constant code 116.
 */
package org.bribezo.lhc.b.a.b.indicator;

import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.model2.AbstractProgress;

public class PresenceFlagScore116 extends AbstractProgress {
	@Override
	public int getProductCode() {
		return 116;
	}

	public PresenceFlagScore116(Profile profile) {
		if (profile.hasPresenceFlag7()) {

			accumulated = 100;
		}
		else {
			accumulated = 0;
		}
	}
}
