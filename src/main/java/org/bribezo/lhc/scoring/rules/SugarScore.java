/*
 * Adds three portion counts, each scaled with its portion size passed as the unit argument, and
 * maps the sum through a table ending at 220 for 100. Without fruit-and-veg data accumulated is
 * not assigned here, as with FibreScore's early return.
 */
package org.bribezo.lhc.scoring.rules;

import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.model2.AbstractProgress;
import org.bribezo.lhc.util.MathUtil;

public class SugarScore extends AbstractProgress {

  public SugarScore(Profile data) {
    
    int sugarRisk = 0;

    if (data.hasFruitAndVeg()) {
      sugarRisk += MathUtil.scaleForUnit(data.getPortionCount(), data.getPortionSize());
      sugarRisk += MathUtil.scaleForUnit(data.getPortionCountB(), data.getPortionSizeB());
      sugarRisk += MathUtil.scaleForUnit(data.getPortionCountC(), data.getPortionSizeC());

      double score = MathUtil.interpolateTable(sugarRisk,
            new double[]{0, 28, 110, 220},
            new double[]{0, 10, 80, 100});

      accumulated = (int) score;

    }

    
  }

  @Override
  public int getProductCode() {
    return 77;
  }
}
