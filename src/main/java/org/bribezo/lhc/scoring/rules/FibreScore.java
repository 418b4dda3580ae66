package org.bribezo.lhc.scoring.rules;

import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.model2.AbstractProgress;
import org.bribezo.lhc.util.MathUtil;

public class FibreScore extends AbstractProgress {

  /**
   * Returns early, leaving accumulated untouched, when there is no fruit and veg data.
   */
  public FibreScore(Profile data) {
    
    // norm is the daily amount, norm2 the weekly amount

    int norm = 0;
    int norm2 = 0;
    

    if (data.hasFruitAndVeg()) {
      int pcounti = data.getPortionCount();

      int porta = data.getPortionSize();
    
      // A portion size of 0 means the count is daily, so the weekly amount is seven times it. Any
      // other size means the count is weekly, and the daily amount is the count/7 in integer
      // division, e.g. 13 becomes 1.
      if (porta == 0) {

        norm += pcounti;
        norm2 += 7 * pcounti;

      } else {

        norm += pcounti/7;
        norm2 += pcounti;

      }

      int portb = data.getPortionCountB();

      porta = data.getPortionSizeB();

      if (porta == 0) {

        norm += portb;
        norm2 += portb * 7;

      } else {

        norm += portb/7;
        norm2 += portb;

      }

      int portc = data.getPortionCountC();

      porta = data.getPortionSizeC();
    
      if (porta == 0) {

        norm2 += portc * 7;
        norm += portc;


      } else {

        norm += portc/7;
        norm2 += portc;

      }
    } else {
      
      return;
    }

    // Route 0 uses higher thresholds. Weekly values run from 27.8 to 56 and daily values from 7.8
    // to 16. The other route uses 13.8 to 28 weekly and 5.8 to 12 daily.
    if (data.getPercentRoute() == 0) {

      double score = MathUtil.interpolateLine(norm2,
            2 * 13.9,
            14 * 4,
            0,
            100);
      int score2 = (int) score;

      score = MathUtil.interpolateLine(norm,
          2 * 3.9,
          4 * 4,
          0,
          100);

      // The better of the daily and weekly scores is kept.
      int scoream = Math.max((int) score, score2);

      this.accumulated = scoream;

    } else {

      double score = MathUtil.interpolateLine(norm2,
            2 * 6.9,
            7 * 4,
            0,
            100);
      int score2 = (int) score;
      
      score = MathUtil.interpolateLine(norm,
          2 * 2.9,
          3 * 4,
          0,
          100);
      int scoream = Math.max((int) score, score2);

      this.accumulated = scoream;

    }

  }

  @Override
  public int getProductCode() {
    return 78;
  }

}
