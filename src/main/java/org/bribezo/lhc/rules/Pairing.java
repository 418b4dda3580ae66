package org.bribezo.lhc.rules;

import org.bribezo.lhc.advice.Advice;
import org.bribezo.lhc.model2.Product;
import org.bribezo.lhc.rule.ConditionalRule;
import org.bribezo.lhc.rule.FactorRule;
import org.bribezo.lhc.rule.RmsRule;
import org.bribezo.lhc.rule.Rule;

public class Pairing extends Product
{

  public static int code = 73;

  @Override
  public int getProductCode()
  {
    return code;
  }

  @Override
  public Advice createView()
  {
    return new org.bribezo.lhc.advice.DrinkCalorieAdvice( this );
  }

  /**
   * Builds a rule from eating and factor 19 under a condition.
   */
  public Pairing()
  {
    // factor codes
    int mastif = code;

    FactorRule eating = new FactorRule( mastif, 17 ); 

    FactorRule average = new FactorRule( mastif, 19 );
    
    RmsRule rmax = new RmsRule( 
        new Rule[] { eating, average } );
    
    // The root mean square of both factors is the value returned, with eating as the only
    // condition rule.
    ConditionalRule both = new ConditionalRule(
        rmax, new Rule[] { eating } );

    addBet( both );
  }

}
