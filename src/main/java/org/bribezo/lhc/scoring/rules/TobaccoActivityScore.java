/*
 * Blends a tobacco part and an activity part into one score. The tobacco part is the share of four
 * smoking flags out of the activity value, mapped and combined with a table of the smoking count.
 * The activity part combines a table of four activity-related flags with the activity count's
 * share of the activity total. The two parts are averaged 4 to 3 and remapped through a final
 * table.
 */
package org.bribezo.lhc.scoring.rules;

import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.model2.AbstractProgress;
import org.bribezo.lhc.util.MathUtil;

public class TobaccoActivityScore  extends AbstractProgress {

  public static int ACTIVITY_ID = 28;

  public TobaccoActivityScore(Profile data) {

    
    boolean flag_a = data.hasSmokingA();
    boolean flag_b = data.hasSmokingB();
    boolean flag_c = data.hasSmokingC();
    data.hasSmokingD();
    data.hasSmokingE();
    data.hasSmokingF();
    boolean flag_g = data.hasSmokingG();
    data.hasSmokingH();

    double totalS = data.getActivityValue();
    double numS = data.getSmokingCount();
    double tobacco = 0;

    if (flag_a) tobacco ++;
    if (flag_b) tobacco ++;
    if (flag_c) tobacco ++;
    if (flag_g) tobacco ++;

    int activityCount = data.getActivityCount();

    boolean flag_q = data.hasActivityA();
    // The nut flag counts as one of the four activity flags.
    boolean flag_u = data.isNutFlagged();
    boolean flag_t = data.hasActivityB();
    boolean flag_v = data.hasActivityC();

    double totalAct = data.getActivityTotal();
    double sCount = 0;


    if (flag_q) sCount ++;
    if (flag_u) sCount ++;
    if (flag_t) sCount ++;
    if (flag_v) sCount ++;

    // All operands are double, so an activity value of 0 gives infinity or NaN instead of an
    // exception.
    tobacco = (tobacco/totalS) * 100;

    double tobacco2 = MathUtil.interpolateTable(numS, 
          new double[]{0, 1, 2, 3, 4},
          new double[]{0, 20, 30, 50, 100});


    tobacco = MathUtil.interpolateTable(tobacco,
          new double[]{0, 20, 50, 100},
          new double[]{0, 10, 40, 100});

    tobacco = MathUtil.combine(tobacco, tobacco2);


    double activityShare = (activityCount/totalAct) * 100;

    activityShare = MathUtil.interpolateTable(activityShare,
          new double[]{0, 20, 50, 100},
          new double[]{0, 10, 40, 100});

    // totalS is reused here: from this line it holds the flag-count score, not the activity value.
    totalS = MathUtil.interpolateTable(sCount,
          new double[]{0, 2, 4},
          new double[]{0, 70, 100});
    
       
    totalS = MathUtil.combine(totalS, activityShare);
    

    // Tobacco weighs 4 and activity 3 in the average.
    double score = MathUtil.weightedAverage(new double[]{tobacco,totalS},new double[]{4, 3});

    score = MathUtil.interpolateTable(score,
                                    new double[]{0, 30, 75, 100},
                                    new double[]{0,  40, 85, 100});


    this.accumulated = score;

  }

  @Override
  public int getProductCode() {
    return ACTIVITY_ID;
  }
}
