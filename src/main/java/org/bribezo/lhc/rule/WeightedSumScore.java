/*
 * Scores as the sum of each factor's value times the weight at the same index, truncated to an
 * int. The weights array needs at least as many entries as factors. For example, values 50 and 30
 * with weights 0.5 and 0.25 give 32.5, stored as 32.
 */
package org.bribezo.lhc.rule;

import android.util.SparseArray;
import org.bribezo.lhc.model2.Trackable;

public class WeightedSumScore extends AbstractRule {

    private Rule[] factors;

    private double[] weights;

    public WeightedSumScore(Rule[] factors, double[] weights) {
        this.factors = factors;
        this.weights = weights;
    }

    @Override
    public RuleResult evaluate(SparseArray<Trackable> input) {
        RuleResult result = new RuleResult();

        double sum = 0D;
        int i = 0;

        for (Rule rule : factors) {
            double weight = weights[i++];
            RuleResult facResult = rule.evaluate(input);
            sum += (weight * facResult.getValue());
            result.addChild(facResult);
        }

        // A NaN factor makes the sum NaN, which the int cast turns into 0.
        result.setValue((int) sum);
        result.setRule(this);
        return result;
    }

}
