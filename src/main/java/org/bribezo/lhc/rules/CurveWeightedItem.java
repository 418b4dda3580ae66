/*
 * Product 146 that sums factors 134 and 17 with weights 2.0 and 1.0 and maps the sum through a
 * four-point curve; DietSweetener is its view.
 */
package org.bribezo.lhc.rules;

import org.bribezo.lhc.model2.Product;
import org.bribezo.lhc.rule.CurveMapRule;
import org.bribezo.lhc.rule.FactorRule;
import org.bribezo.lhc.rule.Rule;
import org.bribezo.lhc.rule.WeightedSumScore;

public class CurveWeightedItem extends Product {


    public CurveWeightedItem() {

    FactorRule h1 = new FactorRule(146, 134);
    FactorRule h2 = new FactorRule(146, 17);

    WeightedSumScore v1 = new WeightedSumScore(
      new Rule[] { h1, h2 },
      new double[] { 2.0, 1.0 }
    );

    // The middle segment rises only 10 per 100 of input (60 to 70), against 60 for the first
    // segment and 30 for the last.
    addBet(new CurveMapRule(v1,
      new double[] { 0, 100, 200, 300 },
      new double[] { 0, 60, 70, 100 }
    ));

    }

    @Override
    public org.bribezo.lhc.advice.Advice createView() {
        return new org.bribezo.lhc.advice.DietSweetener(this);
    }

    @Override
    public int getProductCode() {
        return 146;
    }
}
