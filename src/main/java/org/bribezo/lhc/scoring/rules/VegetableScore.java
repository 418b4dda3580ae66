/*
 * Adds five table-scored parts (nut counts, the legume count, unit-scaled fibre, a vegetable count
 * and a scaled second vegetable count), then maps the total from 0 to 140 onto 0 to 100 and rounds
 * it.
 */
package org.bribezo.lhc.scoring.rules;

import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.model2.AbstractProgress;
import org.bribezo.lhc.util.MathUtil;

public class VegetableScore extends AbstractProgress {

  public static int VEGETABLE_ID = 106;

  public VegetableScore(Profile data) {


    int veg1 = data.getCountBd();
    int veg2 = data.getCountBa();
    int veg3 = data.getCountBb();
    int legume = data.getCountI();
    int fibre = data.getFibre();

    int unit = data.getFibreUnit();

    // Fibre is rescaled in place, so the raw amount is not used after this line.
    fibre = MathUtil.scaleForUnit(fibre, unit);

    double nuts = data.getCountW() + data.getCountK() + data.getCountB();
    double nuts2 = MathUtil.interpolateTable(nuts,
            new double[]{0, 9},
            new double[]{0, 60});


    double nut1 = MathUtil.interpolateTable(legume,
            new double[]{0, 6},
            new double[]{0, 60});


    double fibres = MathUtil.interpolateTable(fibre,
            new double[]{0, 56},
            new double[]{0, 60});

    
    double maxveg = MathUtil.interpolateTable(veg1,
            new double[]{0, 5},
            new double[]{0, 40});


    // veg3 is passed as the unit argument for veg2.
    double maxveg2 = MathUtil.scaleForUnit(veg2, veg3);

    double multi = MathUtil.interpolateTable(maxveg2,
            new double[]{0, 56},
            new double[]{0, 30});

    // The parts' top table points are 60, 60, 60, 40 and 30, 250 in all, while the final table
    // ends at 140.
    double total = nuts2 + nut1 + fibres + maxveg;

    total += multi;

    double score = MathUtil.interpolateTable(total,
            new double[]{0, 140},
            new double[]{0, 100});


    // MathUtil.round produces the stored value, unlike the int casts in the other scores.
    this.accumulated = MathUtil.round(score);
  }

  @Override
  public int getProductCode() {
    return VEGETABLE_ID;
  }
}
