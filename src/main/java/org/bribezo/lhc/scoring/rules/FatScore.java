/*
 * Sums many unit-scaled profile amounts into one int, using the opposite flags to CarbScore:
 * unsaturated fat (total minus saturated), and cholesterol and sugar only when not exempt. Sodium
 * needs a serving and is divided by 3 when flagged divided; protein, fruit, meat and fibre are
 * divided by 1.3. A total under 30 scores 0, and anything else goes through interpolateLine.
 */
package org.bribezo.lhc.scoring.rules;

import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.model2.AbstractProgress;
import org.bribezo.lhc.util.MathUtil;

public class FatScore extends AbstractProgress {

  /**
   * Computes no score; accumulated is not assigned here.
   */
  public FatScore() {
    
  }
  
  public FatScore(Profile data) {
    
    int fats = 0;

    if (data.hasFatData()) {
      fats = MathUtil.scaleForUnit(data.getTotalFat() - data.getSaturatedFat(), data.getFatUnit());
    }

    if (data.hasCholesterol() && !data.isCholesterolExempt()) {
      fats += MathUtil.scaleForUnit(data.getCholesterol(), data.getCholesterolUnit());
    }

    if (data.hasSugar() && !data.isSugarExempt()) {
      fats += MathUtil.scaleForUnit(data.getSugar(), data.getSugarUnit());
    }

    if (data.hasSodium() && data.hasSodiumServing()) {
      if (data.isSodiumDivided()) {
        fats += MathUtil.scaleForUnit(data.getSodium()/3, data.getSodiumUnit());
      } else {
        fats += MathUtil.scaleForUnit(data.getSodium(), data.getSodiumUnit());
      }

    }

    if (data.hasProtein() && data.isProteinDerived()) {
      fats += MathUtil.scaleForUnit(data.getProtein()/1.3, data.getProteinUnit());
    }

    if (data.hasFruit() && data.isFruitWhole()) {
      fats += MathUtil.scaleForUnit(data.getFruit()/1.3, data.getFruitUnit());
    }

    if (data.hasMeat() && data.isMeatLean()) {
      fats += MathUtil.scaleForUnit(data.getMeat()/1.3, data.getMeatUnit());
    }

    if (data.hasFibre()) {
      fats += MathUtil.scaleForUnit(data.getFibre()/1.3, data.getFibreUnit());
    }

    // The two checks split every int value: below 30 the score is 0, and from 30 up the line from
    // 31 to 115 is mapped onto 0 to 100.
    if (fats < 30) {
      this.accumulated = 0;
    }
    if (fats >= 30) {
      this.accumulated = (int) MathUtil.interpolateLine(fats, 31, 115, 0, 100);
    }


  }

  @Override
  public int getProductCode() {
    return 17;
  }
}
