/*
 * Builds a wager with one bet: a ratio rule over a factor linking VEGAN_ID to FruitScore's
 * FRUIT_ID and a constant rule named veganism. The constant is 100 minus a table score of ten
 * summed counts, fruit among them.
 */
package org.bribezo.lhc.scoring.rules;

import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.rule.ConstantRule;
import org.bribezo.lhc.rule.FactorRule;
import org.bribezo.lhc.rule.RatioRule;
import org.bribezo.lhc.rule.Rule;
import org.bribezo.lhc.model2.AbstractWager;
import org.bribezo.lhc.util.MathUtil;

/**
 * Wager that pairs the FruitScore entry with a constant rule holding the inverse of the nut score.
 */
public class VeganScore extends AbstractWager {

  /**
   * Also passed as the first FactorRule argument.
   */
  public static int VEGAN_ID = 101;

  public VeganScore(Profile data) {

    FactorRule fruitFactor = new FactorRule(VeganScore.VEGAN_ID, FruitScore.FRUIT_ID);

    int fruits = data.getFruit();
    int nutz = data.getNutZ();
    int nutx = data.getNutX();
    int nute = data.getNutE();
    int nutf = data.getNutF();
    int nutl = data.getNutL();
    int nutm = data.getNutM();

    // The sum mixes fruit with nine nutrient counts; the table maps 0 to 0 and 1 to 100, so a sum
    // of 1 gives a veganism value of 0.
    double nuts = fruits + nutz + nutx + nutf + nute + data.getNutA2() + data.getNutBp() + nutl + nutm + data.getNutH();

    double nutscore = MathUtil.interpolateTable(nuts,
            new double[]{0, 1},
            new double[]{0, 100});

    double veganscore = 100 - nutscore;

    ConstantRule opposite = new ConstantRule("veganism", veganscore);

    // The factor rule comes first in the array passed to RatioRule.
    RatioRule ratio = new RatioRule(new Rule[]{fruitFactor, opposite});
    addBet(ratio);

  }

  @Override
  public int getProductCode() {
    return VEGAN_ID;
  }

}
