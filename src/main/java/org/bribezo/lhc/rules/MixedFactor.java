/*
 * Builds product 19, constructed with (0, 100), whose bet takes the MinRule of sugar and a
 * carbohydrate score. The view depends on the percent: above 50 gives DietAdvice, and 50 or below
 * gives WeightLossAdvice.
 */
package org.bribezo.lhc.rules;

import org.bribezo.lhc.advice.Advice;
import org.bribezo.lhc.model2.Product;
import org.bribezo.lhc.rule.FactorRule;
import org.bribezo.lhc.rule.MaxRule;
import org.bribezo.lhc.rule.MinRule;
import org.bribezo.lhc.rule.PenalizedMeanScore;
import org.bribezo.lhc.rule.Rule;

public class MixedFactor extends Product
{

  public static int code = 19;

  @Override
  public int getProductCode()
  {
    return code;
  }

  @Override
  public Advice createView()
  {
    return ( getPercent() > 50 ) ? new org.bribezo.lhc.advice.DietAdvice( this ) : new org.bribezo.lhc.advice.WeightLossAdvice( this );
  }

  public MixedFactor()
  {
    super( 0, 100 );
    // factor codes
    int mastif = code;
    
    FactorRule carbs1 = new FactorRule( mastif, 3 ); 
    FactorRule carbs2 = new FactorRule( mastif, 4 );
    FactorRule fat = new FactorRule( mastif, 2 );
    FactorRule sugar = new FactorRule( mastif, 1 );
    
    FactorRule carbs3 = new FactorRule( mastif, 80 ); 
    
    PenalizedMeanScore rmax = new PenalizedMeanScore( 
        new Rule[] { carbs1, carbs2 } );
    
    // carbs is the MaxRule of factor 80 and the penalized mean of factors 3 and 4.
    MaxRule carbs = new MaxRule(
        new Rule[] { carbs3, rmax } );
    
    // sugar is the first argument and the combined carbohydrate score the second.
    MinRule score = new MinRule( sugar, carbs );

    addBet( score );
  }


}
