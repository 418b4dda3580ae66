/*
 * Product 164 that combines a curve over factor 77 with a fixed score derived from the profile's
 * sport level. The lower of the two values is blended once more with the sport score, using weight
 * 10. The profile is read only in the constructor.
 */
package org.bribezo.lhc.rules;

import org.bribezo.lhc.model2.Product;
import org.bribezo.lhc.rule.BlendRule;
import org.bribezo.lhc.rule.ConstantRule;
import org.bribezo.lhc.rule.CurveMapRule;
import org.bribezo.lhc.rule.FactorRule;
import org.bribezo.lhc.rule.MinRule;
import org.bribezo.lhc.util.MathUtil;
import org.bribezo.lhc.core.Profile;

public class SportActivityItem extends Product {


    public SportActivityItem(Profile profile) {

    FactorRule h1 = new FactorRule(164, 77);

    // Levels 0 to 2 all give 0; level 3 gives 50, level 4 gives 90 and level 5 gives 100.
    double sportScore = MathUtil.interpolateTable(
      profile.getSportLevel(),
      new double[] { 0, 1, 2, 3, 4, 5 },
      new double[] { 0, 0, 0, 50, 90, 100 }
    );

    ConstantRule j1 = new ConstantRule("sport", sportScore);
    CurveMapRule o1 = new CurveMapRule(h1,
      new double[] { 0, 20, 30, 100 },
      new double[] { 0, 30, 60, 100 }
    );

    // j1 is used twice: here as the second operand of the minimum, and again as the value the
    // minimum is blended with.
    MinRule n1 = new MinRule(o1, j1);
    addBet(new BlendRule(n1, j1, 10));

    }

    @Override
    public org.bribezo.lhc.advice.Advice createView() {
        return new org.bribezo.lhc.advice.AlcoholSportAdvice(this);
    }

    @Override
    public int getProductCode() {
        return 164;
    }
}
