/*
 * Combines children by root mean square: it squares each value, averages over the child count,
 * takes the square root and truncates to int.
 */
package org.bribezo.lhc.rule;

import android.util.SparseArray;
import org.bribezo.lhc.model2.Trackable;

public class RmsRule extends AbstractRule {

    private Rule[] ruleArray;

    public RmsRule(Rule[] ruleArray) {
        this.ruleArray = ruleArray;
    }

    @Override
    public RuleResult evaluate(SparseArray<Trackable> entities) {
        double total = 0;
        double weight = 0;
        RuleResult rule = new RuleResult();
        for (Rule x : ruleArray) {
            RuleResult r = x.evaluate(entities);
            double w = r.getValue();
            // Each value is multiplied by itself. w here is the value, not a configured weight,
            // and weight just counts children.
            total += r.getValue() * w;
            weight += 1;
            rule.addChild(r);
        }
        // Example: 30 and 40 give (900 + 1600) / 2 = 1250, whose root is about 35.36, stored as
        // 35. An empty array gives 0/0, NaN, which the cast turns into 0.
        rule.setValue((int) Math.sqrt(total / weight));
        rule.setRule(this);
        return rule;
    }
}
