/*
 * Adds unit-scaled sodium (unless meat is excluded), cholesterol weighted 1.1 and protein weighted
 * 0.6 into one risk total, then maps it through a four-point table.
 */
package org.bribezo.lhc.scoring.rules;

import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.model2.AbstractProgress;
import org.bribezo.lhc.util.MathUtil;

public class MeatScore extends AbstractProgress {

  public MeatScore(Profile data) {
    
    int meatRisk = 0;

    if (data.hasSodium() && !data.isMeatExcluded()) {
      meatRisk += MathUtil.scaleForUnit(data.getSodium(), data.getSodiumUnit());
    }

    if (data.hasCholesterol()) {
      // Compound += casts the weighted double back to int, so the fraction is dropped on each
      // addition; for example a scaled 9 gives 9.9 and adds 9.
      meatRisk += MathUtil.scaleForUnit(data.getCholesterol(), data.getCholesterolUnit()) * 1.1;
    }

    if (data.hasProtein()) {
      meatRisk += MathUtil.scaleForUnit(data.getProtein(), data.getProteinUnit()) * 0.6;
    }

    // Unlike the int-truncated scores, the table result is stored as is.
    double score = MathUtil.interpolateTable(meatRisk,
            new double[]{0, 112, 168, 220},
            new double[]{0, 30, 80, 100});

    this.accumulated = score;
  }

  @Override
  public int getProductCode() {
    return 90;
  }
}
