/*
 * Builds the cardiovascular risk product, code 70, from a Profile passed to the constructor. The
 * gender read from that profile picks one of two curve branches that combine alcohol with the
 * saturated-fat maximum. The branch result then runs through a fixed chain of CurveRules for
 * omega9, the weighted smoking deviation, the two weight factors, the overall maximum and
 * triglycerides. A final CurveMapRule over that chain is the single bet, and the view is a
 * CardiovascularRiskAdvice built from this product.
 */
package org.bribezo.lhc.rules;

import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.advice.Advice;
import org.bribezo.lhc.model2.Product;
import org.bribezo.lhc.rule.ConstantRule;
import org.bribezo.lhc.rule.CurveMapRule;
import org.bribezo.lhc.rule.CurveRule;
import org.bribezo.lhc.rule.FactorRule;
import org.bribezo.lhc.rule.InverseRule;
import org.bribezo.lhc.rule.MaxRule;
import org.bribezo.lhc.rule.Rule;
import org.bribezo.lhc.rule.WeightedDeviationRule;

public class Cardiovascular extends Product
{

  public static int code = 70;

  @Override
  public int getProductCode()
  {
    return code;
  }

  @Override
  public Advice createView()
  {
    return new org.bribezo.lhc.advice.CardiovascularRiskAdvice( this );
  }

  /**
   * a_data is dereferenced for its gender, so a null profile throws NullPointerException; it is
   * read only there and not kept.
   */
  public Cardiovascular( Profile a_data )
  {
    // factor codes
    int mastif = code;
    //--------------------------------------------------
    // components for alcohol
    //--------------------------------------------------

    FactorRule alcohol = new FactorRule( mastif, 168 ); // alcohol

    //--------------------------------------------------

    // component for saturated fats
    FactorRule fatSaturated = new FactorRule( mastif, 6 ); // saturated
    FactorRule cholesterol = new FactorRule( mastif, 46 ); // cholesterol
    FactorRule fatMonounsaturated = new FactorRule( mastif, 154 );

    // total saturated fats
    Rule saturatedFats = new MaxRule( new Rule[] { fatSaturated, cholesterol,
        fatMonounsaturated } );

    //--------------------------------------------------

    FactorRule omega9 = new FactorRule( mastif, 19 );

    //----------------------------------------
    // smoking
    //----------------------------------------

    FactorRule smoking1 = new FactorRule( mastif, 26 );
    FactorRule smoking2 = new FactorRule( mastif, 27 );
    FactorRule smoking3= new FactorRule( mastif, 153 );
    FactorRule smoking4 = new FactorRule( mastif, 67 );
    
    FactorRule smoking5 = new FactorRule( mastif, 18 );

    //--------------------------------------------------

    FactorRule triglycerides = new FactorRule( mastif, 9 );

    //--------------------------------------------------
    // overwieght group
    // deviation from ideal weight
    //--------------------------------------------------
    FactorRule overweight1 = new FactorRule( mastif, 30 );
    // overweight1 reaches the chain only through this InverseRule wrapper, never directly.
    InverseRule overweight2 = new InverseRule( overweight1 );

    // waist
    FactorRule overweight3 = new FactorRule( mastif, 31 );
    
    // The inputs of this rule are the five smoking factors, with weights 1, 1, 2, 3, 1 taken in
    // the same order, so smoking4 (factor 67) carries weight 3.
    WeightedDeviationRule overweight = new WeightedDeviationRule( new Rule[] { smoking1, smoking2, smoking3, smoking4, smoking5 }, 
        new double[] { 1, 1, 2, 3, 1} );

    //--------------------------------------------------
    // overall
    //--------------------------------------------------
    FactorRule overall1 = new FactorRule( mastif, 43 );
    FactorRule overall2 = new FactorRule( mastif, 24 );
    
    MaxRule overall = new MaxRule( new Rule[] { overall1, overall2 } );

    //--------------------------------------------------
    // age and gender
    //--------------------------------------------------
    
    CurveRule top;
    
    CurveMapRule ageMap;
    // Gender 1 gets a four-point map, 0, 50, 51, 100 to 10, 45, 46, 60, plus an extra curve
    // against a ConstantRule; any other value, including 0, takes the else branch with its
    // two-point map, 0 to 30 and 100 to 50.
    if ( a_data.getGender() == 1 )
    {
      ageMap = new CurveMapRule( alcohol, new double[] { 0, 50, 51, 100 }, new double[] { 10, 45, 46, 60 } );
      
      CurveRule alcohol2 = new CurveRule( ageMap, saturatedFats, 
          new double[] { 0, 100 }, new double[] { .8, 1.75 } );
      
      // The constant is labelled "woman" with true, and the curve built on it pairs x = 0 with y =
      // 0 and x = 100 with .5.
      ConstantRule male = new ConstantRule( "woman", true );
      top = new CurveRule( alcohol2, male, new double[] { 0, 100 }, new double[] { 0, .5 } );
    }
    else
    {
      ageMap = new CurveMapRule( alcohol, new double[] { 0, 100 }, new double[] { 30, 50 } );
      top = new CurveRule( ageMap, saturatedFats, new double[] { 0, 100 }, new double[] { .8, 1.35 } );
    }
    
    CurveRule overall_oil = new CurveRule( top, omega9, new double[] { 0, 1, 100 },
        new double[] { .9, 1.0, 1.5 } );
    
    // bmi_smoking_copd is reassigned five times, and each new CurveRule wraps the previous one, so
    // statement order sets the nesting and triglycerides ends up outermost.
    Rule bmi_smoking_copd = overall_oil;
    bmi_smoking_copd = new CurveRule( bmi_smoking_copd, overweight, new double[] { 0, 25, 100 },
        new double[]  { 0.5, 1, 1.5 } );
    bmi_smoking_copd = new CurveRule( bmi_smoking_copd, overweight2,  new double[] { 0, 50, 100 },
        new double[] { .5, 1, 1.9 } );
    bmi_smoking_copd = new CurveRule( bmi_smoking_copd, overweight3,  new double[] { 0, 100 },
        new double[] { .9, 1.1 } );
    bmi_smoking_copd = new CurveRule( bmi_smoking_copd, overall,  new double[] { 0, 100 },
        new double[] { .9, 1.1 } );
    bmi_smoking_copd = new CurveRule( bmi_smoking_copd, triglycerides,  new double[] { 0, 100 },
        new double[] { .9, 1.1 } );

    // The three points pair 0, 80 and 120 with 0, 90 and 100.
    this.addBet( new CurveMapRule( bmi_smoking_copd, new double[] { 0, 80, 120 }, new double[] { 0, 90, 100 } ));
  }

}
