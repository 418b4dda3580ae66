/*
 * Expresses two groups of nutrient counts as percentages of the profile's nut total, averages them
 * with equal weight, and maps the average through a table whose first two points both give 0.
 */
package org.bribezo.lhc.scoring.rules;

import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.model2.AbstractProgress;
import org.bribezo.lhc.util.MathUtil;

public class SleepScore extends AbstractProgress {

  public static int SLEEP_ID = 29;

  public SleepScore(Profile data) {

    // Both percentages divide by this total, and are 0 when there is no total.
    double totalM = data.getNutTotal();

    int brocc= data.getNutAp();
    int cabbg= data.getNutAq();
    int aspar= data.getNutAy();
    int pea = data.getNutL2();
    int corn= data.getNutF();

    int potat= data.getNutE();

    int banan= data.getNutA2();

    // The int sum is divided by the double total, so the division is not truncated; the second
    // percentage uses only the first four counts, which are also part of the first.
    double cap = totalM != 0 ? ((brocc + cabbg + aspar + corn + pea + potat + banan)/totalM) * 100 : 0;

    double cap2 =  totalM != 0 ? ((brocc + cabbg + aspar + pea)/totalM) * 100 : 0;

    double score = MathUtil.weightedAverage(new double[]{cap, cap2},new double[]{1, 1});

    // An average of 20 maps to 0 and 100 maps to 100.
    this.accumulated = MathUtil.interpolateTable(score,
                                    new double[]{0, 20, 100},
                                    new double[]{0,  0, 100});
  }

  @Override
  public int getProductCode() {
    return SLEEP_ID;
  }
}
