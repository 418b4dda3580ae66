/*
 * Builds diabetes risk product 154, constructed with (0, 100), with a DiabetesRiskAdvice view.
 * Nine factors feed two averages. One is of factors 87 and 19. The other is of inverted factors 30
 * and 36, raw factor 16, and a curve of the maximum of factors 67, 153 and 98 against factor 17. A
 * weighted sum joins the two averages, and a CurveMapRule over it gives the single bet.
 */
package org.bribezo.lhc.rules;

import org.bribezo.lhc.advice.Advice;
import org.bribezo.lhc.model2.Product;
import org.bribezo.lhc.rule.AverageRule;
import org.bribezo.lhc.rule.CurveMapRule;
import org.bribezo.lhc.rule.CurveRule;
import org.bribezo.lhc.rule.FactorRule;
import org.bribezo.lhc.rule.InverseRule;
import org.bribezo.lhc.rule.MaxRule;
import org.bribezo.lhc.rule.Rule;
import org.bribezo.lhc.rule.WeightedSumScore;

public class RangedFactor extends Product
{

  public static int code = 154;

  @Override
  public int getProductCode()
  {
    return code;
  }

  @Override
  public Advice createView()
  {
    return new org.bribezo.lhc.advice.DiabetesRiskAdvice( this );
  }

  public RangedFactor()
  {
    super( 0, 100 );
    // factor codes
    int mastif = code;
    //--------------------------------------------------
    // metabolism
    //--------------------------------------------------
    FactorRule meta1 = new FactorRule( mastif, 30 );
    FactorRule meta2 = new FactorRule( mastif, 87 );
    FactorRule meta3 = new FactorRule( mastif, 19 );
    FactorRule meta4 = new FactorRule( mastif, 153 );
    FactorRule meta5 = new FactorRule( mastif, 98 );
    FactorRule meta6 = new FactorRule( mastif, 67 );
    FactorRule meta7 = new FactorRule( mastif, 17 );
    FactorRule meta8 = new FactorRule( mastif, 36 );
    FactorRule meta9 = new FactorRule( mastif, 16 );

    //--------------------------------------------------

    AverageRule mconsits = new AverageRule(
        new Rule[] { meta2, meta3 },
        new double[] { 1, 1} );

    MaxRule mprob = new MaxRule(
        new Rule[] { meta6, meta4, meta5 } );

    // mprob is the first argument, and the curve pairs x = 0 with 1 and x = 100 with 1.3.
    CurveRule meta7_1 = new CurveRule( mprob, meta7,
        new double[] { 0, 100 }, new double[] {1, 1.3} ); 
    
    InverseRule meta1_1 = new InverseRule( meta1 );
    InverseRule meta8_1 = new InverseRule( meta8 );

    // The weights 3, 1, 1, 3 follow the rule order, so inverted factor 30 and the curve each weigh
    // three times as much as the other two.
    AverageRule metaday2 = new AverageRule( 
        new Rule[] { meta1_1, meta8_1, meta9, meta7_1 },
        new double[] { 3, 1, 1, 3 } );
    
    // Both averages get weight 2.
    WeightedSumScore met = new WeightedSumScore( 
        new Rule[] { mconsits, metaday2 },
        new double[] { 2, 2} );
        
    
    // The x points run to 250 and pair 0, 70, 100, 250 with 0, 10, 70, 100.
    this.addBet( new CurveMapRule( met,
        new double[] { 0, 70, 100, 250 },
        new double[] { 0, 10, 70, 100} ) );
  }
  

}
