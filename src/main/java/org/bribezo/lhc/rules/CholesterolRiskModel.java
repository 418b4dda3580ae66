package org.bribezo.lhc.rules;

import org.bribezo.lhc.advice.Advice;
import org.bribezo.lhc.advice.PotassiumAdvice;
import org.bribezo.lhc.model2.Product;
import org.bribezo.lhc.rule.BlendRule;
import org.bribezo.lhc.rule.CurveMapRule;
import org.bribezo.lhc.rule.CurveRule;
import org.bribezo.lhc.rule.FactorRule;
import org.bribezo.lhc.rule.InverseRule;

/**
 * Scoring model for product code 44; the constructor chains curve weightings into one top-level
 * rule, and the view is a PotassiumAdvice.
 */
public class CholesterolRiskModel extends Product {
  public static int typeCode = 44;

  public CholesterolRiskModel() {
    FactorRule sumCholesterol = new FactorRule(typeCode, 118);
    FactorRule score = new FactorRule(typeCode, 47);
    FactorRule sumNonHdl = new FactorRule(typeCode, 77);
    FactorRule ratio = new FactorRule(typeCode, 18);
    FactorRule ldl = new FactorRule(typeCode, 23);
    FactorRule total = new FactorRule(typeCode, 7);
    FactorRule chylomicron = new FactorRule(typeCode, 6);
    FactorRule hdl = new FactorRule(typeCode, 46);
    InverseRule totalRisk = new InverseRule(new FactorRule(typeCode, 37));
    FactorRule ascvd10yr = new FactorRule(typeCode, 16);
    new FactorRule(typeCode, 15);

    // Curve points and weights pair up by index, so both arrays must stay the same length.
    double[] blood = new double[] { 0, 20, 100 };
    double[] bloodWeights = new double[] { 1.0, 0.98, 0.7 };

    // Each CurveRule in this chain wraps the previous one, so reordering the lines changes which
    // factor scales which result.
    CurveRule cholesterolSum = new CurveRule(sumCholesterol, sumNonHdl, blood, bloodWeights);
    CurveRule ratioSum = new CurveRule(cholesterolSum, ratio, new double[] { 0, 100 }, new double[] { 1, 0.8 });
    CurveRule scoreSum = new CurveRule(ratioSum, score, new double[] { 0, 100 }, new double[] { 1, 0.8 });
    CurveRule ldlSum = new CurveRule(scoreSum, ldl, new double[] { 0, 100 }, new double[] { 1, 0.8 });
    CurveRule totalSum = new CurveRule(ldlSum, total, new double[] { 0, 100 }, new double[] { 1, 0.8 });
    CurveRule chylomicronSum = new CurveRule(totalSum, chylomicron, new double[] { 0, 100 }, new double[] { 1, 0.9 });
    CurveRule hdlSum = new CurveRule(chylomicronSum, hdl, new double[] { 0, 100 }, new double[] { 1, 0.9 });
    // Maps the chained result so that 60 gives 100 and 100 gives 0, a falling scale over that
    // range.
    CurveMapRule percentCalculation = new CurveMapRule(hdlSum, new double[] { 60, 100 },
        new double[] { 100, 0 });

    BlendRule residualScoreOrTotalRisk = new BlendRule(percentCalculation, totalRisk, 10);

    // Only this outermost blend is registered; the intermediate rules count only through it.
    addBet(new BlendRule(residualScoreOrTotalRisk, ascvd10yr, 10));
  }

  @Override
  public Advice createView() {
    return new PotassiumAdvice(this);
  }

  @Override
  public int getProductCode() {
    return typeCode;
  }
}
