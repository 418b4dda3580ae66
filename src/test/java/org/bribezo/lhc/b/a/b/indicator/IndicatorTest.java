package org.bribezo.lhc.b.a.b.indicator;

import static org.junit.Assert.assertEquals;

import org.bribezo.lhc.core.Profile;
import org.junit.Test;

public class IndicatorTest {

    /**
     * Builds a profile with gender 0 and the given height, weight, waist and hip.
     */
    static Profile man(int height, int weight, int waist, int hip) {
        Profile p = new Profile();
        p.setGender(0);
        p.setHeight(height);
        p.setWeight(weight);
        p.setWaist(waist);
        p.setHip(hip);
        return p;
    }

    @Test
    public void waistRatioScoreDividesTheWaistByTheHip() {
        // waist 100 over hip 100 is 1.0, the middle of the 0.90 to 1.10 line
        assertEquals(50.0, new WaistRatioScore(man(175, 80, 100, 100)).getAccumulated(), 0.0);
    }

    @Test
    public void aMissingMeasurementLeavesTheScoreAtZero() {
        // Each case lacks one input: a zero height, a zero first argument, or measurements marked
        // skipped even though waist and hip are set.
        assertEquals(0.0, new BodyMassScore(man(0, 80, 90, 100)).getAccumulated(), 0.0);
        assertEquals(0.0, new LowBodyMassScore(0, 175).getAccumulated(), 0.0);
        Profile noTape = man(175, 80, 110, 100);
        noTape.setMeasurementsSkipped(true);
        assertEquals(0.0, new BodyFatScore(noTape).getAccumulated(), 0.0);
    }
}
