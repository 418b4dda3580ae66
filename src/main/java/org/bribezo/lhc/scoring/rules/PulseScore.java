/*
 * Adds eight count fields from the profile and maps the int sum through a table where 3 gives 60
 * and 9 gives 100, storing the double result without truncation.
 */
package org.bribezo.lhc.scoring.rules;

import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.model2.AbstractProgress;
import org.bribezo.lhc.util.MathUtil;

public class PulseScore  extends AbstractProgress {

  public static int PULSE_ID = 92;

  public PulseScore(Profile data) {

    int complete = 0;

    complete += data.getCountJ();
    complete += data.getCountK2();
    complete += data.getCountK();
    complete += data.getCountAk();
    complete += data.getCountF();
    complete += data.getCountBo();
    complete += data.getCountI2();
    complete += data.getCountAl();


    // Points 0 to 3 take the score from 0 to 60, while 3 to 9 add only 40 more.
    double score = MathUtil.interpolateTable(complete,
                                    new double[]{0, 3, 9},
                                    new double[]{0,  60, 100});

    this.accumulated = score;
  }

  @Override
  public int getProductCode() {
    return PULSE_ID;
  }
}
