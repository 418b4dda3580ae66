/*
 * Scores children by a weighted average, then scales that average by a factor read from the
 * weighted mean absolute deviation around it.
 */
package org.bribezo.lhc.rule;

import android.util.SparseArray;
import org.bribezo.lhc.model2.Trackable;
import org.bribezo.lhc.util.MathUtil;

public class WeightedDeviationRule extends AbstractRule {

    private Rule[] ruleArray;
    private double[] weights;
    private double[] factors;
    private TrendState trend;

    /**
     * Uses the default triple 1.1, 0.8, 0.1, the same one the trend constructor picks for STANDARD
     * or null.
     */
    public WeightedDeviationRule(Rule[] ruleArray, double[] weights) {
        this.ruleArray = ruleArray;
        this.weights = weights;
        this.factors = new double[]{1.1, 0.8, 0.1};
    }

    public WeightedDeviationRule(Rule[] ruleArray, double[] weights, TrendState trend) {
        this.ruleArray = ruleArray;
        this.weights = weights;
        this.trend = trend;
        if (trend == TrendState.NEUTRAL) {
            factors = new double[]{1.0, 1.0, 1.0};
        } else if (trend == TrendState.HIGHER_HIGH) {
            factors = new double[]{1.6, 1.0, 0.1};
        } else if (trend == TrendState.LOWER_LOW) {
            factors = new double[]{1.0, 0.7, 0.1};
        } else {
            factors = new double[]{1.1, 0.8, 0.1};
        }
    }

    @Override
    public RuleResult evaluate(SparseArray<Trackable> entities) {
        double total = 0;
        double weight = 0;
        // Child values are kept so the second pass can measure each one's distance from the
        // average without evaluating the children again.
        double[] ratios = new double[ruleArray.length];
        RuleResult rule = new RuleResult();
        for (int i = 0; i < ruleArray.length; i++) {
            Rule x = ruleArray[i];
            double w = weights[i];
            RuleResult r = x.evaluate(entities);
            ratios[i] = r.getValue();
            total += r.getValue() * w;
            weight += w;
            rule.addChild(r);
        }
        double average = total / weight;
        total = 0;
        for (int i = 0; i < ruleArray.length; i++) {
            double r = ratios[i];
            double w = weights[i];
            total += Math.abs(average - r) * w;
        }
        // average2 is the weighted mean absolute deviation. Values 60 and 40 with weights 1 and 1
        // give average 50 and average2 10.
        double average2 = total / weight;
        // The factor table places factors[0] at deviation 0, factors[1] at a deviation equal to
        // the average and factors[2] at 100. Equal children of 50 with the default triple give 50
        // * 1.1 = 55. The product is truncated to int.
        rule.setValue((int) (average * MathUtil.interpolateTable(average2, new double[]{0, average, 100}, factors)));
        rule.setRule(this);
        return rule;
    }
}
