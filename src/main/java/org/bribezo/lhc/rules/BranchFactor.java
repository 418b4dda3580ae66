/*
 * Builds wager 32, which has no view of its own; its one bet is a ConditionalRule that wraps a
 * curve combining factors 106 and 23.
 */
package org.bribezo.lhc.rules;

import org.bribezo.lhc.model2.AbstractWager;
import org.bribezo.lhc.rule.ConditionalRule;
import org.bribezo.lhc.rule.CurveRule;
import org.bribezo.lhc.rule.FactorRule;
import org.bribezo.lhc.rule.Rule;

public class BranchFactor extends AbstractWager
{

  public static int code = 32;

  @Override
  public int getProductCode()
  {
    return code;
  }

  public BranchFactor()
  {
    // factor codes
    int mastif = code;
    //----------------------------------------
    // diet
    //----------------------------------------

    FactorRule wood_alcohol = new FactorRule( mastif, 106 );
    FactorRule liver_alcohol = new FactorRule( mastif, 23 );

    // The x array {0, 30, 100} and the y array {.0, .9, 1.2} pair up entry by entry, both with
    // three points, and the y value paired with x = 0 is zero.
    CurveRule total_alcohol = new CurveRule( 
        wood_alcohol, liver_alcohol, 
        new double[] { 0, 30, 100} , 
        new double[] { .0, .9, 1.2} );

    // The condition list names liver_alcohol first, the reverse of the order the curve received
    // the two factors.
    ConditionalRule alcohol = new ConditionalRule( total_alcohol,
        new Rule[] { liver_alcohol, wood_alcohol} );

    addBet( alcohol );
  }

}
