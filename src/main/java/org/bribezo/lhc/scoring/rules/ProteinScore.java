/*
 * Scores unit-scaled protein from 20 up, then scales that score down by a factor built from six
 * source flags, where the first four sources count in both tallies and the last two only in the
 * second.
 */
package org.bribezo.lhc.scoring.rules;

import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.model2.AbstractProgress;
import org.bribezo.lhc.util.MathUtil;

public class ProteinScore extends AbstractProgress {

  public ProteinScore(Profile data) {

    int amount = 0;
    if (data.hasProtein()) {
      amount += MathUtil.scaleForUnit(data.getProtein(), data.getProteinUnit());
    }

    double score = 0;

    // Amounts under 20 score 0; from 20 up the line from 20 to 112 is mapped onto 0 to 100 and
    // truncated.
    if (amount < 20) {
      score = 0;
    }
    if (amount >= 20) {
      score = (int) MathUtil.interpolateLine(amount, 20, 112, 0, 100);
    }

    boolean hasProteinA = data.hasProteinA();
    boolean hasProteinB = data.hasProteinB();
    boolean hasProteinC = data.hasProteinC();
    boolean hasProteinD = data.hasProteinD();

    boolean hasProteinE = data.hasProteinE();
    boolean hasProteinF = data.hasProteinF();

    // count1 counts the first four sources only, count2 counts all six

    double count2 = 0;
    double count1 = 0;
    if (hasProteinA) {
      count1 ++;
      count2 ++;
    }
    if (hasProteinB) {
      count1 ++;
      count2 ++;
    }
    if (hasProteinC) {
      count1 ++;
      count2 ++;
    }
    if (hasProteinD) {
      count1 ++;
      count2 ++;
    }
    if (hasProteinE) {
      count2 ++;
    }
    if (hasProteinF) {
      count2 ++;
    }

    double total = count1 + count2;


    // Having only the last two sources gives 0. Otherwise the factor is count1 over count1 plus
    // count2: with the first four set and neither of the others it is 4/8, with all six 4/10, and
    // with none the total is 0, so the score is 0.
    if (count1 == 0 && count2 > 0) {
      this.accumulated = 0.0;
    } else {
      this.accumulated = total != 0 ? score * (count1/total) : 0;
    }


  }

  @Override
  public int getProductCode() {
    return 15;
  }
}
