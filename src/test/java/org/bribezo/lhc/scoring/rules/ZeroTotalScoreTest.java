/*
 * Checks that two scores accumulate zero: one built over a blank profile, and one over a profile
 * with only setNutAp(2) applied.
 */
package org.bribezo.lhc.scoring.rules;

import static org.junit.Assert.assertEquals;

import org.bribezo.lhc.core.Profile;
import org.junit.Test;

public class ZeroTotalScoreTest {

    @Test
    public void aZeroTotalScoresZero() {
        assertEquals(0.0, new ProteinScore(new Profile()).getAccumulated(), 0.0);

        Profile broccoli = new Profile();
        broccoli.setNutAp(2);
        assertEquals(0.0, new SleepScore(broccoli).getAccumulated(), 0.0);
    }
}
