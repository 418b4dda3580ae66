/*
 * Scores cholesterol alone: the unit-scaled amount, or 0 when the profile has none, is looked up
 * in a breakpoint table and truncated into the accumulated value.
 */
package org.bribezo.lhc.scoring.rules;

import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.model2.AbstractProgress;
import org.bribezo.lhc.util.MathUtil;

public class CholesterolScore extends AbstractProgress {

  public CholesterolScore(Profile data) {
    
    int cholesterolRisk = 0;

    if (data.hasCholesterol()) {
      cholesterolRisk += MathUtil.scaleForUnit(data.getCholesterol(), data.getCholesterolUnit());
    }

    // The first two breakpoints, 0 and 15, both map to 0, and 28 already maps to 70.
    double score = MathUtil.interpolateTable(cholesterolRisk,
            new double[]{0, 15, 28, 100, 130},
            new double[]{0, 0, 70, 90, 100});

    this.accumulated = (int) score;

  }

  @Override
  public int getProductCode() {
    return 89;
  }
}
