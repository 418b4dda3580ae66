/*
 * Builds product 85 from five factors, with a LowFatDiet view. Three nested BlendRules, each given
 * 10, fold in transfusion, liver, dialysis and t_critique in that order, and a CurveRule then
 * applies the eating factor to give the single bet.
 */
package org.bribezo.lhc.rules;

import org.bribezo.lhc.advice.Advice;
import org.bribezo.lhc.model2.Product;
import org.bribezo.lhc.rule.BlendRule;
import org.bribezo.lhc.rule.CurveRule;
import org.bribezo.lhc.rule.FactorRule;

public class BridgedFactor extends Product
{

  public static int code = 85;

  @Override
  public int getProductCode()
  {
    return code;
  }

  @Override
  public Advice createView()
  {
    return new org.bribezo.lhc.advice.LowFatDiet( this );
  }

  public BridgedFactor()
  {
    // factor codes
    int mastif = code;
    //----------------------------------------
    // diet
    //----------------------------------------

    FactorRule t_critique = new FactorRule( mastif, 67 );

    FactorRule liver = new FactorRule( mastif, 28 );
    FactorRule transfusion = new FactorRule( mastif, 27 );
    FactorRule dialysis = new FactorRule( mastif, 52 );
    FactorRule eating = new FactorRule( mastif, 87 );


    // Each blend takes the previous result as its first argument, so liverScore must exist before
    // diet and diet before diet2.
    BlendRule liverScore = new BlendRule(  
        transfusion, liver, 10 );
    BlendRule diet = new BlendRule(  
        liverScore, dialysis, 10 );
    BlendRule diet2 = new BlendRule(  
        diet, t_critique, 10 );

    // The four x points 0, 1, 20 and 100 pair with 0.8, 1.0, 1.2 and 1.7; x = 1 is the only point
    // whose y is 1.0.
    CurveRule diet3 = new CurveRule( diet2, eating,
        new double[] { 0, 1, 20, 100 },
        new double[] { 0.8, 1.0, 1.2, 1.7} );
    
    this.addBet( diet3 );
  }

}
