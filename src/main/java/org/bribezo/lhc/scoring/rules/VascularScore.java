/*
 * Adds peripheral symptom points, doubled, to plaque and calcification points. The total is mapped
 * from 0..6 onto 0..100 and then complemented.
 */
package org.bribezo.lhc.scoring.rules;

import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.model2.AbstractProgress;
import org.bribezo.lhc.util.MathUtil;

public class VascularScore extends AbstractProgress {

    public VascularScore(Profile tracker) {

        int plaque = 0;

        int pad = 0;

        pad += tracker.getClaudicationPoints();

        pad += tracker.getColdFeetPoints();

        pad += tracker.getLegUlcerPoints();

        pad += tracker.getWeakPulsePoints();

        // Doubling makes each peripheral point count twice as much as a plaque point. One symptom
        // point plus one plaque point gives a sum of 3, which maps to 50.
        pad *= 2;

        plaque += tracker.getCarotidPlaquePoints();

        plaque += tracker.getCoronaryPlaquePoints();

        plaque += tracker.getAorticPlaquePoints();

        plaque += tracker.getRenalArteryPoints();

        plaque += tracker.getCalcificationPoints();

        double sum = pad + plaque;

        sum = MathUtil.interpolateTable(sum, new double[]{0, 6},
                new double[]{0, 100});

        // This table maps 0 to 0 and 100 to 100, so values already in that range keep their size.
        sum = MathUtil.interpolateTable(sum, new double[]{0, 100},
                new double[]{0, 100});

        sum = MathUtil.complement(sum);

        accumulated = sum;

    }

    @Override
    public int getProductCode() {
        return 110;
    }

}
