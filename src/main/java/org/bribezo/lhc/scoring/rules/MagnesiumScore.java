/*
 * Computes its score in render rather than in a constructor. Magnesium intake from the profile and
 * the tracked items is divided by the profile's base amount, and the ratio is mapped so that 1
 * gives 100. accumulated is set only once render has been called.
 */
package org.bribezo.lhc.scoring.rules;

import android.util.SparseArray;
import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.b.formulas.MagnesiumIntake;
import org.bribezo.lhc.model2.AbstractProgress;
import org.bribezo.lhc.model2.Renderer;
import org.bribezo.lhc.model2.Trackable;
import org.bribezo.lhc.util.MathUtil;

public class MagnesiumScore extends AbstractProgress implements Renderer {


    public static int code = 97;


    @Override
    public void render(Profile tracker, SparseArray<Trackable> trackables) {

        // The intake depends on the trackables map, while the base amount depends on the profile
        // alone.
        double realValue = MagnesiumIntake.scoreWithTable(tracker, trackables) / MagnesiumIntake.baseAmount(tracker);

        accumulated = MathUtil.interpolateTable(realValue, new double[]{0, 2}, new double[]{0, 200});

    }

    @Override
    public int getProductCode() {
        return code;
    }

}
