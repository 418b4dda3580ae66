/*
 * Adds five nutrient counts, plus one more when the nut flag is set, maps the sum through a table
 * pairing 0 and 1 with 0 and 100, and stores 100 minus that. VeganScore refers to this score
 * through FRUIT_ID.
 */
package org.bribezo.lhc.scoring.rules;

import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.model2.AbstractProgress;
import org.bribezo.lhc.util.MathUtil;

public class FruitScore extends AbstractProgress {

  public static int FRUIT_ID = 100;

  public FruitScore(Profile data) {

    int nutp = data.getNutAp();
    int nuts = data.getNutAq();
    int nutw = data.getNutAy();
    int nutl2 = data.getNutL2();
    int nutu = data.getNutU();

    double nut = nutp + nuts + nutw + nutl2 + nutu;

    double score = MathUtil.interpolateTable(data.isNutFlagged() ? nut + 1 : nut,
            new double[]{0, 1},
            new double[]{0, 100});

    this.accumulated = 100 - score;
  }

  @Override
  public int getProductCode() {
    return FRUIT_ID;
  }

}
