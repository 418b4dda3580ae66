/*
 * Builds product 151 with a ConstipationDiet view. It starts from fiber and wraps it in five
 * CurveRules, each adding one factor in turn: jerks, bowel, enema, laxatives, caffeine.
 */
package org.bribezo.lhc.rules;

import org.bribezo.lhc.advice.Advice;
import org.bribezo.lhc.model2.Product;
import org.bribezo.lhc.rule.CurveRule;
import org.bribezo.lhc.rule.FactorRule;

public class SequentialChain extends Product
{

  public static int code = 151;

  @Override
  public int getProductCode()
  {
    return code;
  }

  @Override
  public Advice createView()
  {
    return new org.bribezo.lhc.advice.ConstipationDiet( this );
  }

  public SequentialChain()
  {
    // factor codes
    int mastif = code;

    //--------------------------------------------------
    // chain of curves with multiple factors
    //--------------------------------------------------
    
    FactorRule fiber = new FactorRule( mastif, 13 );

    FactorRule bowel = new FactorRule( mastif, 77 ); 
    FactorRule jerks = new FactorRule( mastif, 54 ); 

    FactorRule enema = new FactorRule( mastif, 16 ); // enema
    FactorRule laxatives = new FactorRule( mastif, 26 ); // laxatives
    FactorRule caffeine = new FactorRule( mastif, 62 );

    // The first four curves share x 0, 100 and y .9, 1.0; the caffeine curve uses 1.0, 1.1, so its
    // y at x = 0 equals the others' y at x = 100.
    CurveRule chain = new CurveRule( fiber, jerks,
        new double[] { 0, 100 }, new double[] { .9, 1.0 } );
    
    // Each reassignment wraps the previous chain, so moving one of these lines changes the nesting
    // order; caffeine ends up outermost.
    chain = new CurveRule( chain, bowel, new double[] { 0, 100 }, new double[] { .9, 1.0 } );
    chain = new CurveRule( chain, enema, new double[] { 0, 100 }, new double[] { .9, 1.0 } );
    chain = new CurveRule( chain, laxatives, new double[] { 0, 100 }, new double[] { .9, 1.0 } );
    

    chain = new CurveRule( chain, caffeine, new double[] { 0, 100 }, new double[] { 1.0, 1.1 } );
    
    this.addBet( chain );
  }

}
