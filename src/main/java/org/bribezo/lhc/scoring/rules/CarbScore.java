/*
 * Builds one risk total from the profile's nutrient amounts, each first passed through
 * MathUtil.scaleForUnit with its own unit, and stores the table-mapped result as this score's
 * accumulated value. Saturated fat counts whenever fat data exists; cholesterol and sugar count
 * only when flagged exempt, and sodium and protein only under their own flags.
 */
package org.bribezo.lhc.scoring.rules;

import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.model2.AbstractProgress;
import org.bribezo.lhc.util.MathUtil;

public class CarbScore extends AbstractProgress {

  public CarbScore(Profile data) {
    
    int carbRisk = 0;

    if (data.hasFatData()) {
      carbRisk = MathUtil.scaleForUnit(data.getSaturatedFat(), data.getFatUnit());
    }

    if (data.hasCholesterol() && data.isCholesterolExempt()) {
      carbRisk += MathUtil.scaleForUnit(data.getCholesterol(), data.getCholesterolUnit());
    }

    if (data.hasSugar() && data.isSugarExempt()) {
      carbRisk += MathUtil.scaleForUnit(data.getSugar(), data.getSugarUnit());
    }

    if (data.hasSodium() && data.isSodiumDivided()) {
      // Sodium and protein are divided by 1.3 before scaling, so they weigh less than the other
      // terms; compound += narrows each scaled amount into the int total.
      carbRisk += MathUtil.scaleForUnit(data.getSodium()/1.3, data.getSodiumUnit());
    }

    if (data.hasProtein() && data.isProteinPlant()) {
      carbRisk += MathUtil.scaleForUnit(data.getProtein()/1.3, data.getProteinUnit());
    }

    // The risk total is looked up in a table pairing 0, 28, 56 and 112 with 0, 20, 40 and 100, and
    // the result is truncated to an int.
    double score = MathUtil.interpolateTable(carbRisk,
            new double[]{0, 28, 56, 112},
            new double[]{0, 20, 40, 100});

    this.accumulated = (int) score;
  }

  @Override
  public int getProductCode() {
    return 134;
  }
}
