/*
 * Fills accumulated in render. Vitamin B12 intake computed with the tracked items is divided by
 * the profile-only computeScore result, and the ratio is mapped so that 1 gives 100 and 2 gives
 * 200.
 */
package org.bribezo.lhc.scoring.rules;

import android.util.SparseArray;
import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.b.formulas.VitaminB12Intake;
import org.bribezo.lhc.model2.AbstractProgress;
import org.bribezo.lhc.model2.Renderer;
import org.bribezo.lhc.model2.Trackable;
import org.bribezo.lhc.util.MathUtil;

public class VitaminB12Score extends AbstractProgress implements Renderer {


    public static int code = 94;



    @Override
    public void render(Profile tracker, SparseArray<Trackable> trackables) {

        // The two computeScore overloads differ only in the trackables argument: the numerator
        // includes the tracked items and the denominator does not.
        double realValue = VitaminB12Intake.computeScore(tracker, trackables) / VitaminB12Intake.computeScore(tracker);

        accumulated = MathUtil.interpolateTable(realValue, new double[]{0, 2}, new double[]{0, 200});

    }

    @Override
    public int getProductCode() {
        return code;
    }

}
