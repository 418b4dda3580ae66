/*
 * Weighs eight smoking flags into one number, maps it and the smoking count through separate
 * tables, and stores MathUtil.combine of the two.
 */
package org.bribezo.lhc.scoring.rules;

import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.model2.AbstractProgress;
import org.bribezo.lhc.util.MathUtil;

public class SmokingScore extends AbstractProgress {

  public static int SMOKING_ID = 102;

  public SmokingScore(Profile data) {
    
    double smokeweight = 0;

    boolean flag_a = data.hasSmokingA();
    boolean flag_b = data.hasSmokingB();
    boolean flag_c = data.hasSmokingC();

    // Flag a counts 2, flags b, c and h count 1, g counts 0.4, and d, e and f count 0.5 each, so
    // all eight together give 6.9, past the table's last point of 5.
    if (flag_a) smokeweight += 2;
    if (flag_c) smokeweight += 1;
    if (flag_b) smokeweight += 1;

    boolean flag_g = data.hasSmokingG();
    boolean flag_h = data.hasSmokingH();

    boolean flag_d = data.hasSmokingD();
    boolean flag_e = data.hasSmokingE();
    boolean flag_f = data.hasSmokingF();

    if (flag_g) smokeweight += 0.4;
    if (flag_h) smokeweight += 1;
    if (flag_d) smokeweight += 0.5;
    if (flag_e) smokeweight += 0.5;
    if (flag_f) smokeweight += 0.5;


    int tobacco = data.getSmokingCount();

    // Scale weightings into points

    double score = 0;

    // For example flags a and c alone weigh 3, between the breakpoints 2 (60) and 5 (100).
    double scale = MathUtil.interpolateTable(smokeweight,
          new double[]{0, 1, 2, 5},
          new double[]{0, 30, 60, 100});

    // The count table climbs to 50 at 3 and then to 100 at 4.
    double scale2 = MathUtil.interpolateTable(tobacco,
          new double[]{0, 1, 2, 3, 4},
          new double[]{0, 15, 30, 50, 100});

    score= MathUtil.combine(scale, scale2);

    this.accumulated = score;
  }

  @Override
  public int getProductCode() {
    return SMOKING_ID;
  }
}
