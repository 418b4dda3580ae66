/*
 * Builds product 98 with a FerritinAdvice view; the literal 98 is repeated in getProductCode and
 * the constructor. period1 passes through four CurveRules, each adding one factor (18, 88, 57,
 * 29), and a CurveMapRule then gives the bet.
 */
package org.bribezo.lhc.rules;

import org.bribezo.lhc.advice.Advice;
import org.bribezo.lhc.model2.Product;
import org.bribezo.lhc.rule.CurveMapRule;
import org.bribezo.lhc.rule.CurveRule;
import org.bribezo.lhc.rule.FactorRule;

public class DeclineFactor extends Product
{

  @Override
  public int getProductCode()
  {
    return 98;
  }

  @Override
  public Advice createView()
  {
    return new org.bribezo.lhc.advice.FerritinAdvice( this );
  }

  public DeclineFactor()
  {
    // factor codes
    int mastif = 98;
    
    FactorRule period1 = new FactorRule( mastif, 120 );
    FactorRule period2 = new FactorRule( mastif, 88 );
    FactorRule period3 = new FactorRule( mastif, 18 );
    FactorRule period4 = new FactorRule( mastif, 57 );
    FactorRule period5 = new FactorRule( mastif, 29 );
    
    // All four curves share the x points 0, 20, 100 and differ only in their y arrays; p1's y
    // falls from 1 to .5, while p3's rises from 1 to 1.25.
    CurveRule p1 = new CurveRule( period1, period3, 
        new double[] { 0, 20, 100 }, new double[] {1, .9, .5} );
    
    CurveRule p2 = new CurveRule( p1, period2,
        new double[] { 0, 20, 100 }, new double[] {1, .98, .9} );
    
    CurveRule p3 = new CurveRule( p2, period4,
        new double[] { 0, 20, 100 }, new double[] {1, 1.03, 1.25} );

    CurveRule p4 = new CurveRule( p3, period5,
        new double[] { 0, 20, 100 }, new double[] {.9, 1.03, 1.15} );
    
    // The first three x points, 0, 100 and 130, all pair with y 0, and only 250 pairs with 100.
    CurveMapRule p5 = new CurveMapRule( p4,
        new double[] { 0, 100, 130, 250 },
        new double[] { 0, 0, 0, 100 } );
    
    this.addBet( p5 );
  }

}
