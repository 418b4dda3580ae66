/*
 * Product 144 whose single bet maps factor 90 through the points (0,0), (30,0) and (100,100).
 * Inputs from 0 to 30 lie between two points that both map to 0. Caffeine is its view.
 */
package org.bribezo.lhc.rules;

import org.bribezo.lhc.advice.Advice;
import org.bribezo.lhc.advice.Caffeine;
import org.bribezo.lhc.model2.Product;
import org.bribezo.lhc.rule.CurveMapRule;
import org.bribezo.lhc.rule.FactorRule;

public class CurveFloorItem extends Product {


    public static int code = 144;

    public CurveFloorItem() {
    FactorRule h1 = new FactorRule(code, 90);
    addBet(new CurveMapRule(h1,
      new double[] { 0, 30, 100 },
      new double[] { 0, 0, 100 }
    ));

    }

    @Override
    public Advice createView() {
        return new Caffeine(this);
    }

    @Override
    public int getProductCode() {
        return code;
    }
}
