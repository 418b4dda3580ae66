package org.bribezo.lhc.rules;

import org.bribezo.lhc.advice.Advice;
import org.bribezo.lhc.advice.AlcoholAdvice;
import org.bribezo.lhc.model2.Product;
import org.bribezo.lhc.rule.BlendRule;
import org.bribezo.lhc.rule.CurveMapRule;
import org.bribezo.lhc.rule.FactorRule;
import org.bribezo.lhc.rule.Rule;

/**
 * Product with the fixed code 5, which both of its factor rules also use.
 */
public class CardioAgeModel extends Product {
  public CardioAgeModel() {

    FactorRule combinedRisk = new FactorRule(5, 77);
    FactorRule age = new FactorRule(5, 19);

    // The identity map 0, 10 and 100 leaves values in that range unchanged.
    Rule cardioAge = new CurveMapRule(combinedRisk, new double[] { 0, 10, 100 }, new double[] { 0, 10, 100 });

    // Blends the mapped risk with age, using 10 as in the other blends.
    cardioAge  = new BlendRule(cardioAge, age, 10);
    addBet(cardioAge);
  }

  @Override
  public int getProductCode() {
    return 5;
  }

  @Override
  public Advice createView() {
    return new AlcoholAdvice(this);
  }
}
