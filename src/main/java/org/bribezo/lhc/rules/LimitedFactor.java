/*
 * Builds wager 135, with the literal repeated in getProductCode and the constructor; its single
 * bet is factor 18 wrapped in an InverseRule.
 */
package org.bribezo.lhc.rules;

import org.bribezo.lhc.model2.AbstractWager;
import org.bribezo.lhc.rule.FactorRule;
import org.bribezo.lhc.rule.InverseRule;

public class LimitedFactor extends AbstractWager
{

  @Override
  public int getProductCode()
  {
    return 135;
  }

  public LimitedFactor()
  {
    // factor codes
    int mastif = 135;

    FactorRule activity = new FactorRule( mastif, 18 ); 
    InverseRule activity_i = new InverseRule( activity ); 

    this.addBet( activity_i );
  }

}
