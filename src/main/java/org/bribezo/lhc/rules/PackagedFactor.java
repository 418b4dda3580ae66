package org.bribezo.lhc.rules;

import org.bribezo.lhc.model2.AbstractWager;
import org.bribezo.lhc.rule.FactorRule;
import org.bribezo.lhc.rule.ScaledProductRule;
import org.bribezo.lhc.rule.Rule;

/**
 * Wager scored by the scaled product of two factors.
 */
public class PackagedFactor extends AbstractWager
{

  public static int code = 132;

  @Override
  public int getProductCode()
  {
    return code;
  }

  public PackagedFactor()
  {
    // factor codes
    int mastif = code;

    FactorRule eatingFat = new FactorRule( mastif, 92 );
    FactorRule packageLab = new FactorRule( mastif, 116 );

    // Under a scaled product, a zero in either factor pulls the whole result to zero.
    ScaledProductRule rmax = new ScaledProductRule( 
        new Rule[] { eatingFat, packageLab } );

    this.addBet( rmax );
  }
  
}
