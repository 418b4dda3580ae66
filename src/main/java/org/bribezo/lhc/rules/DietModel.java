/*
 * Supplies product code 69 and a SpecificAdvice view, and unlike the other models here it adds no
 * rules of its own.
 */
package org.bribezo.lhc.rules;

import org.bribezo.lhc.advice.Advice;
import org.bribezo.lhc.advice.SpecificAdvice;
import org.bribezo.lhc.model2.Product;

public class DietModel extends Product {
  @Override
  public int getProductCode() {
    return 69;
  }

  @Override
  public Advice createView() {
    return new SpecificAdvice(this);
  }
}
