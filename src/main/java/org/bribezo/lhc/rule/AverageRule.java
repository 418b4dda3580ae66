/*
 * Combines child rules into a weighted mean. Each child is evaluated in array order, its value
 * multiplied by the weight at the same index, and the sum divided by the total weight.
 */
package org.bribezo.lhc.rule;

import android.util.SparseArray;
import org.bribezo.lhc.model2.Trackable;

public class AverageRule extends AbstractRule {

    private Rule[] ruleArray;
    private double[] weights;

    /**
     * weights must have at least as many entries as ruleArray, or evaluate throws
     * ArrayIndexOutOfBoundsException.
     */
    public AverageRule(Rule[] ruleArray, double[] weights) {
        this.ruleArray = ruleArray;
        this.weights = weights;
    }

    @Override
    public RuleResult evaluate(SparseArray<Trackable> entities) {
        double total = 0;
        double weight = 0;
        RuleResult rule = new RuleResult();
        for (int i = 0; i < ruleArray.length; i++) {
            Rule x = ruleArray[i];
            double w = weights[i];
            RuleResult r = x.evaluate(entities);
            total += r.getValue() * w;
            weight += w;
            rule.addChild(r);
        }
        // The cast truncates the mean toward zero, so 80 and 45 with weights 1 and 1 give 62.5,
        // stored as 62. A zero total weight gives NaN or an infinity, which the int cast turns
        // into 0 or an extreme int.
        rule.setValue((int) (total / weight));
        rule.setRule(this);
        return rule;
    }
}
