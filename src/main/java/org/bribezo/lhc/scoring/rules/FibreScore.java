/*
 * Turns three portion counts into daily and weekly totals, scores each against a pair of limits,
 * and keeps the higher. Without fruit-and-veg data the constructor returns before any score is
 * set.
 */
package org.bribezo.lhc.scoring.rules;

import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.model2.AbstractProgress;
import org.bribezo.lhc.util.MathUtil;

public class FibreScore extends AbstractProgress {

  public FibreScore(Profile data) {
    
    // the daily and the weekly amount

    int daily = 0;
    int weekly = 0;
    

    if (data.hasFruitAndVeg()) {
      int countA = data.getPortionCount();

      int size = data.getPortionSize();
    
      // A size of 0 means the count is per day, so it adds as is to daily and times 7 to weekly;
      // any other size means a weekly count, added to weekly and divided by 7 for daily. Integer
      // division drops the remainder, so 10 weekly portions add 1 to daily and 6 add 0.
      if (size == 0) {

        daily += countA;
        weekly += 7 * countA;

      } else {

        daily += countA/7;
        weekly += countA;

      }

      int countB = data.getPortionCountB();

      size = data.getPortionSizeB();

      if (size == 0) {

        daily += countB;
        weekly += countB * 7;

      } else {

        daily += countB/7;
        weekly += countB;

      }

      int countC = data.getPortionCountC();

      size = data.getPortionSizeC();
    
      if (size == 0) {

        weekly += countC * 7;
        daily += countC;


      } else {

        daily += countC/7;
        weekly += countC;

      }
    } else {
      
      return;
    }

    // A percent route of 0 uses the larger limits, weekly 27.8 to 56 and daily 7.8 to 16; any
    // other value uses weekly 13.8 to 28 and daily 5.8 to 12.
    if (data.getPercentRoute() == 0) {

      double score = MathUtil.interpolateLine(weekly,
            2 * 13.9,
            14 * 4,
            0,
            100);
      int score2 = (int) score;

      score = MathUtil.interpolateLine(daily,
          2 * 3.9,
          4 * 4,
          0,
          100);

      // Each score is truncated before Math.max, so the accumulated value is the better of the two
      // as an int.
      int best = Math.max((int) score, score2);

      this.accumulated = best;

    } else {

      double score = MathUtil.interpolateLine(weekly,
            2 * 6.9,
            7 * 4,
            0,
            100);
      int score2 = (int) score;
      
      score = MathUtil.interpolateLine(daily,
          2 * 2.9,
          3 * 4,
          0,
          100);
      int best = Math.max((int) score, score2);

      this.accumulated = best;

    }

  }

  @Override
  public int getProductCode() {
    return 78;
  }

}
