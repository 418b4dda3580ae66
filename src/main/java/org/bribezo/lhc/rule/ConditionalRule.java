/*
 * Zeroes a condition rule's score when any guard rule scores at or below a threshold of 1.
 * Otherwise it passes the condition's value through.
 */
package org.bribezo.lhc.rule;

import android.util.SparseArray;
import org.bribezo.lhc.model2.Trackable;

public class ConditionalRule extends AbstractRule {

    private Rule condition;
    private Rule[] rules;
    private double threshold;

    public ConditionalRule(Rule condition, Rule[] rules) {
        this.condition = condition;
        this.rules = rules;
        this.threshold = 1;
    }

    @Override
    public RuleResult evaluate(SparseArray<Trackable> entities) {
        RuleResult rule = new RuleResult();
        boolean passed = false;
        // The condition and every guard are always evaluated, even after one guard has already
        // forced zero. All their results still appear as children.
        RuleResult conditionResult = condition.evaluate(entities);
        for(Rule x : rules) {
            RuleResult r = x.evaluate(entities);
            // The test is inclusive: a guard scoring exactly 1 zeroes the result, while 1.01 does
            // not. A NaN guard never triggers, because NaN comparisons are false.
            if (r.getValue() <= threshold) {
                passed = true;
                rule.setValue(0);
            }
            rule.addChild(r);
        }
        // If no guard triggers, including when rules is empty, the condition's value is used.
        if (!passed) {
            rule.setValue(conditionResult.getValue());
        }
        rule.addChild(conditionResult);
        rule.setRule(this);
        return rule;
    }
}
