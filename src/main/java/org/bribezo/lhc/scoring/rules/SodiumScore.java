/*
 * Scores sodium alone: the unit-scaled amount, 0 when absent, goes through a table where 28 gives
 * 10, 112 gives 40 and 200 gives 100, and the result is truncated to an int.
 */
package org.bribezo.lhc.scoring.rules;

import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.model2.AbstractProgress;
import org.bribezo.lhc.util.MathUtil;

public class SodiumScore extends AbstractProgress {

  public SodiumScore(Profile data) {

    int sodiumRisk = 0;
    
    if (data.hasSodium()) {
      sodiumRisk += MathUtil.scaleForUnit(data.getSodium(), data.getSodiumUnit());
    }

    double score = MathUtil.interpolateTable(sodiumRisk,
            new double[]{0, 28, 112, 200},
            new double[]{0, 10, 40, 100});

    this.accumulated = (int) score;
    
  }

  @Override
  public int getProductCode() {
    return 88;
  }
}
