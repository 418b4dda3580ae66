/*
 * Builds product 81, whose single bet is factor 82, through the Product constructor that takes 0
 * and 100.
 */
package org.bribezo.lhc.rules;

import org.bribezo.lhc.advice.Advice;
import org.bribezo.lhc.model2.Product;
import org.bribezo.lhc.rule.FactorRule;

public class GatedFactor extends Product
{

  public static int code = 81;

  @Override
  public int getProductCode()
  {
    return code;
  }

  @Override
  public Advice createView()
  {
    // A percent of exactly 50 is not above 50, so it gets UnderweightAdvice.
    return (getPercent() > 50) ? new org.bribezo.lhc.advice.SevereUnderweightAdvice( this ) : new org.bribezo.lhc.advice.UnderweightAdvice( this ); 
  }

  public GatedFactor()
  {
    super( 0, 100 );
    // factor codes
    int mastif = code; 

    FactorRule goal = new FactorRule( mastif, 82 ); 

    this.addBet( goal );
  }


}
