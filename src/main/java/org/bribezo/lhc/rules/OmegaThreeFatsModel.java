package org.bribezo.lhc.rules;

import org.bribezo.lhc.advice.Advice;
import org.bribezo.lhc.advice.ScreeningAdvice;
import org.bribezo.lhc.model2.Product;

/**
 * Declares product type 104, which adds no rules of its own and is shown through the generic
 * ScreeningAdvice view.
 */
public class OmegaThreeFatsModel extends Product {
  public static int typeCode = 104;

  @Override
  public Advice createView() {
    return new ScreeningAdvice(this);
  }

  @Override
  public int getProductCode() {
    return typeCode;
  }

}
