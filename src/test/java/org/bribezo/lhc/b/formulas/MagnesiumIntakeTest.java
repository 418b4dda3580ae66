/*
 * Runs MagnesiumIntake.scoreWithTable under Robolectric on a profile whose only answer is plant
 * milk, three a day, and checks the magnesium score it gives.
 */
package org.bribezo.lhc.b.formulas;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.util.SparseArray;
import org.bribezo.lhc.b.a.b.indicator.EmptyScore;
import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.model2.Trackable;
import org.bribezo.lhc.scoring.rules.FruitScore;
import org.bribezo.lhc.scoring.rules.VeganScore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The config uses the plain Android Application, so the app's own start-up code does not run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MagnesiumIntakeTest {

    @Test
    public void plantMilkCountsOnce() {
        Profile p = new Profile();
        p.setPlantMilkSelected(true);
        p.setPlantMilkCount(3);
        p.setPlantMilkFreq(0);
        SparseArray<Trackable> entries = new SparseArray<>();
        // Each of the three keys maps to an EmptyScore built on the same profile.
        for (int key : new int[] { FruitScore.FRUIT_ID, VeganScore.VEGAN_ID, 18 }) {
            entries.put(key, new EmptyScore(p));
        }
        // 3 a day is 84 a month, 2.8 a day on average, times 8
        assertEquals(22.4, MagnesiumIntake.scoreWithTable(p, entries), 1e-9);
    }
}
