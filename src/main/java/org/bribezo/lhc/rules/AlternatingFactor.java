/*
 * Builds product 83, whose single bet is a ConditionalRule over factors 66 and 19, and whose view
 * is a FruitsDiet advice built from this product.
 */
package org.bribezo.lhc.rules;

import org.bribezo.lhc.advice.Advice;
import org.bribezo.lhc.model2.Product;
import org.bribezo.lhc.rule.ConditionalRule;
import org.bribezo.lhc.rule.FactorRule;
import org.bribezo.lhc.rule.RmsRule;
import org.bribezo.lhc.rule.Rule;

public class AlternatingFactor extends Product
{

  /**
   * Public and non-final, so assigning it changes what getProductCode returns and the factor code
   * used by any constructor run afterwards.
   */
  public static int code = 83;

  @Override
  public int getProductCode()
  {
    return code;
  }

  @Override
  public Advice createView()
  {
    return new org.bribezo.lhc.advice.FruitsDiet( this );
  }

  public AlternatingFactor()
  {
    // factor codes
    int mastif = code;
    
    FactorRule berries_juice = new FactorRule( mastif, 66 );

    FactorRule average = new FactorRule( mastif, 19 );
    
    RmsRule rmax = new RmsRule( 
        new Rule[] { berries_juice, average } );
    
    // The same two FactorRule instances feed both the RmsRule and the condition list, so both
    // places share them.
    ConditionalRule both = new ConditionalRule(
        rmax, new Rule[] { berries_juice, average } );

    addBet( both );
  }


}
