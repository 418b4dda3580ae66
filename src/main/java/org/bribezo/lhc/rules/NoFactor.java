/*
 * Builds product 160, which declares no constructor and adds no bets of its own; its view is an
 * Espresso advice.
 */
package org.bribezo.lhc.rules;

import org.bribezo.lhc.advice.Advice;
import org.bribezo.lhc.model2.Product;

public class NoFactor extends Product
{

  public static int code = 160;

  @Override
  public int getProductCode()
  {
    return code;
  }

  @Override
  public Advice createView()
  {
    return new org.bribezo.lhc.advice.Espresso( this );
  }

}
