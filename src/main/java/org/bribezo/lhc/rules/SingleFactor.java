/*
 * Builds product 143, whose single bet is factor 88 used directly with no combining rule; its view
 * is a Coffee advice built from this product.
 */
package org.bribezo.lhc.rules;

import org.bribezo.lhc.advice.Advice;
import org.bribezo.lhc.model2.Product;
import org.bribezo.lhc.rule.FactorRule;

public class SingleFactor extends Product
{

  public static int code = 143;

  @Override
  public int getProductCode()
  {
    return code;
  }

  @Override
  public Advice createView()
  {
    return new org.bribezo.lhc.advice.Coffee( this );
  }

  public SingleFactor()
  {
    // factor codes
    int mastif = code;

    FactorRule alcohol = new FactorRule( mastif, 88 );
    
    this.addBet( alcohol );
  }

}
