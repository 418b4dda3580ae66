package org.bribezo.lhc.rules;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.util.SparseArray;
import org.bribezo.lhc.b.a.b.indicator.EmptyScore;
import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.model2.AbstractWager;
import org.bribezo.lhc.model2.Trackable;
import org.bribezo.lhc.rule.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WagerTest {

    /** Evaluates the wager's rules as the model does, over entries holding the given key, value pairs. */
    static int percent(AbstractWager wager, int... keyValues) {
        // Arguments are read as key, value pairs. An odd count makes keyValues[i + 1] throw.
        SparseArray<Trackable> entries = new SparseArray<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            EmptyScore entry = new EmptyScore(new Profile());
            entry.setAccumulated(keyValues[i + 1]);
            entries.put(keyValues[i], entry);
        }
        // Every rule's result is added before getPercent is read, as the model does.
        for (Rule r : wager.getBets()) {
            wager.addResult(r.evaluate(entries));
        }
        return wager.getPercent();
    }

    /**
     * (900 + 1600) / 2 = 1250, whose root 35.36 comes back as the int 35.
     */
    @Test
    public void pairingScoresTheRootMeanSquareOfBothFactors() {
        // factors 30 and 40 give the root of 1250, 35
        assertEquals(35, percent(new Pairing(), 17, 30, 19, 40));
    }

    @Test
    public void branchFactorScoresItsConditionalRule() {
        // factor 106 at 50 times the curve's 1.2 for factor 23 at 100
        assertEquals(60, percent(new BranchFactor(), 106, 50, 23, 100));
    }
}
