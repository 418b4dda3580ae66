/*
 * Builds a coronary risk product as a tree of rules in its constructor and registers the root with
 * addBet. Eight factor rules are each tied to this product's code plus a second number. Six of
 * them feed a weighted sum whose total is reshaped by a curve, which is then combined with the
 * fatty-fish factor and made conditional on the inverse of the sunlight factor. Its view is a
 * GlutenFree advice built on this instance.
 */
package org.bribezo.lhc.rules;

import org.bribezo.lhc.advice.Advice;
import org.bribezo.lhc.advice.GlutenFree;
import org.bribezo.lhc.model2.Product;
import org.bribezo.lhc.rule.ConditionalRule;
import org.bribezo.lhc.rule.CurveMapRule;
import org.bribezo.lhc.rule.FactorRule;
import org.bribezo.lhc.rule.InverseRule;
import org.bribezo.lhc.rule.MinRule;
import org.bribezo.lhc.rule.Rule;
import org.bribezo.lhc.rule.WeightedSumScore;

public class CoronaryRiskScore extends Product{
	public static int code=62;

	public CoronaryRiskScore(){
        
		FactorRule ruleFiber = new FactorRule(code, 13);
		FactorRule ruleExercise  = new FactorRule(code, 12);
		FactorRule ruleSaturatedFats  = new FactorRule(code, 23);
		FactorRule ruleFattyFish  = new FactorRule(code, 92);
		FactorRule ruleSunlight  = new FactorRule(code, 116);

		FactorRule ruleVitaminE  = new FactorRule(code, 7);
		FactorRule ruleCalcium  = new FactorRule(code, 16);
		FactorRule ruleMagnesium  = new FactorRule(code, 38);

		// Weights line up with the rule array by position: fiber, exercise and saturated fats 1,
		// calcium and magnesium 0.5, vitamin E 1. Reordering one array without the other shifts
		// the weights onto the wrong rules.
		WeightedSumScore weightedSum = new WeightedSumScore(new Rule[] {ruleFiber,ruleExercise,ruleSaturatedFats,
				ruleCalcium,ruleMagnesium,
				ruleVitaminE
		}, new double[] {1, 1, 1, .5, .5, 1});
		// The curve sends a sum of 150 to 50, 300 to 80 and 500 to 100.
		CurveMapRule sumMap = new CurveMapRule(weightedSum, new double[]{0.0, 150.0, 300.0, 500.0}, new double[]{0.0, 50.0, 80.0, 100.0});
		
		MinRule min = new MinRule(sumMap, ruleFattyFish);
		
		ConditionalRule conditional = new ConditionalRule(min, new Rule[]{new InverseRule(ruleSunlight)});
		
		addBet(conditional);
	}
	
	@Override
	public Advice createView() {
		return new GlutenFree(this);
	}

	@Override
	public int getProductCode() {
		return code;
	}

}
