/*
 * Defines the product with code 163 as one rule tree. Factor 77 goes through a curve map and is
 * joined with factor 19 in a MinRule. That result is then blended with factor 19 again using 10.
 */
package org.bribezo.lhc.rules;

import org.bribezo.lhc.advice.Advice;
import org.bribezo.lhc.advice.AlcoholObesityAdvice;
import org.bribezo.lhc.model2.Product;
import org.bribezo.lhc.rule.BlendRule;
import org.bribezo.lhc.rule.CurveMapRule;
import org.bribezo.lhc.rule.FactorRule;
import org.bribezo.lhc.rule.MinRule;

public class AlcoholObesityModel extends Product {

    @Override
    public int getProductCode() {
        return 163;
    }

    public AlcoholObesityModel() {
        // 163 is a literal repeated from getProductCode, so both must change together.
        FactorRule factor77 = new FactorRule(163, 77);
        FactorRule factor19 = new FactorRule(163, 19);
        // Both arrays hold the same three values, 0, 10 and 100.
        CurveMapRule mapped77 = new CurveMapRule(factor77,
                new double[]{0, 10, 100},
                new double[]{0, 10, 100});
        MinRule min = new MinRule(mapped77, factor19);
        BlendRule blend = new BlendRule(min, factor19, 10);
        addBet(blend);
    }

    @Override
    public Advice createView() {
        return new AlcoholObesityAdvice(this);
    }
}
