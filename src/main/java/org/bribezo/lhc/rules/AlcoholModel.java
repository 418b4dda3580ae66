/*
 * Builds the single bet for product code 5: factor 77 goes through a curve map whose input and
 * output points are both {0, 10, 100}, and is then blended with factor 19 under the value 10.
 * createView pairs the product with an AlcoholAdvice.
 */
package org.bribezo.lhc.rules;

import org.bribezo.lhc.advice.Advice;
import org.bribezo.lhc.advice.AlcoholAdvice;
import org.bribezo.lhc.model2.Product;
import org.bribezo.lhc.rule.BlendRule;
import org.bribezo.lhc.rule.CurveMapRule;
import org.bribezo.lhc.rule.FactorRule;
import org.bribezo.lhc.rule.Rule;

public class AlcoholModel extends Product {
  public AlcoholModel() {

    FactorRule factor77 = new FactorRule(5, 77);
    FactorRule factor19 = new FactorRule(5, 19);

    Rule alcohol = new CurveMapRule(factor77, new double[] { 0, 10, 100 }, new double[] { 0, 10, 100 });

    // Blends the mapped factor77 with factor19, using 10 as in the other blends.
    alcohol  = new BlendRule(alcohol, factor19, 10);
    addBet(alcohol);
  }

  @Override
  public int getProductCode() {
    // Matches the product code 5 given to both FactorRules, so change them together.
    return 5;
  }

  @Override
  public Advice createView() {
    return new AlcoholAdvice(this);
  }
}
