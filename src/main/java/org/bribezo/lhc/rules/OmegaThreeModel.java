/*
 * Product 169 takes factor 48, maps it through a falling curve and registers the result as its one
 * bet; createView returns an OmegaThreeAdvice.
 */
package org.bribezo.lhc.rules;

import org.bribezo.lhc.advice.Advice;
import org.bribezo.lhc.advice.OmegaThreeAdvice;
import org.bribezo.lhc.model2.Product;
import org.bribezo.lhc.rule.CurveMapRule;
import org.bribezo.lhc.rule.FactorRule;
import org.bribezo.lhc.rule.Rule;

public class OmegaThreeModel extends Product {
  @Override
  public Advice createView() {
    return new OmegaThreeAdvice(this);
  }

  @Override
  public int getProductCode() {
    return 169;
  }

  public OmegaThreeModel() {
    // The literal 169 must stay equal to the value getProductCode returns.
    FactorRule omegaThree = new FactorRule(169, 48);

    // Falling map over 60 to 100; the rule also covers omegaThree values below 60.
    Rule mapped = new CurveMapRule(omegaThree, new double[] { 60, 100 },
         new double[] { 100, 0.0 });
    addBet(mapped);
  }
}
