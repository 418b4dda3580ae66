package org.bribezo.lhc.rule;

import android.util.SparseArray;
import org.bribezo.lhc.model2.Trackable;

/**
 * Multiplies the child values into a running total that starts at 100, then divides by total2 at
 * the end.
 */
public class RatioRule extends AbstractRule {

    private Rule[] ruleArray;
    private double limit = 20;

    public RatioRule(Rule[] ruleArray) {
        this.ruleArray = ruleArray;
    }

    @Override
    public RuleResult evaluate(SparseArray<Trackable> entities) {
        RuleResult rule = new RuleResult();
        // Both accumulators start at 100, and an empty rule array yields 100 / 100 = 1.
        double total = 100;
        double total2 = 100;
        for (Rule x : ruleArray) {
            RuleResult r = x.evaluate(entities);
            total = total * r.getValue();
            total2 = total2 * total2;
            rule.addChild(r);
        }
        rule.setValue(total / total2);
        rule.setRule(this);
        return rule;
    }
}
