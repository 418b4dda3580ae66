/*
 * Builds product 18 with a Dietitian view; the literal 18 appears in both getProductCode and the
 * constructor, so the two must change together. The bet is an RmsRule over two parts: an RmsRule
 * of factors 17, 28 and 52, and a liver score built from the inverted factors 138 and 91.
 */
package org.bribezo.lhc.rules;

import org.bribezo.lhc.advice.Advice;
import org.bribezo.lhc.model2.Product;
import org.bribezo.lhc.rule.CurveMapRule;
import org.bribezo.lhc.rule.FactorRule;
import org.bribezo.lhc.rule.InverseRule;
import org.bribezo.lhc.rule.RmsRule;
import org.bribezo.lhc.rule.Rule;
import org.bribezo.lhc.rule.WeightedSumScore;

public class CompositeFactor extends Product
{

  @Override
  public int getProductCode()
  {
    return 18;
  }

  @Override
  public Advice createView()
  {
    return new org.bribezo.lhc.advice.Dietitian( this );
  }

  public CompositeFactor()
  {
    // factor codes
    int mastif = 18;
    //----------------------------------------
    // liver diet
    //----------------------------------------

    FactorRule ga_ast = new FactorRule( mastif, 138 );

    FactorRule alt = new FactorRule( mastif, 91 );

    //----------------------------------------

    FactorRule bone = new FactorRule( mastif, 28 );
    FactorRule dialysis = new FactorRule( mastif, 52 );

    FactorRule b_prot = new FactorRule( mastif, 17 );

    //--------------------------------------------------
    // renal
    //--------------------------------------------------

    InverseRule ga_ast_r = new InverseRule( ga_ast );
    InverseRule alt_r = new InverseRule( alt );

    // The weights .8 and 1 pair in order with ga_ast_r and alt_r, so the inverted factor 91 counts
    // slightly more.
    WeightedSumScore liver = new WeightedSumScore( 
        new Rule [] { ga_ast_r, alt_r },
        new double[] { .8, 1 } );
    // The map pairs 0 with 100 and 100 with 0, swapping the two endpoints of the liver sum.
    CurveMapRule liver2 = new CurveMapRule( liver,
        new double[] { 0, 100 }, new double[] { 100, 0 } );

    RmsRule rms = new RmsRule(
        new Rule[] { b_prot, bone, dialysis } );

    this.addBet( new RmsRule( 
        new Rule[] { rms, liver2 } ) );
  }

}
