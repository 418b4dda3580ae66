/*
 * Multiplies child scores on a 0 to 100 scale and truncates the result to an int.
 */
package org.bribezo.lhc.rule;

import android.util.SparseArray;
import org.bribezo.lhc.model2.Trackable;

public class ScaledProductRule extends AbstractRule {

    private Rule[] ruleArray;

    public ScaledProductRule(Rule[] ruleArray) {
        this.ruleArray = ruleArray;
    }

    @Override
    public RuleResult evaluate(SparseArray<Trackable> entities) {
        double total = 100;
        double total2 = 1;
        RuleResult rule = new RuleResult();
        for (Rule x : ruleArray) {
            RuleResult r = x.evaluate(entities);
            // Each child multiplies the running total and each adds a factor of 100 to the
            // divisor. Children 80 and 50 give 100*80*50 / 10000 = 40; 90 and 55 give 49.5, stored
            // as 49. An empty array gives 100.
            total = total * r.getValue();
            total2 = total2 * 100;
            rule.addChild(r);
        }
        rule.setValue((int) (total / total2));
        rule.setRule(this);
        return rule;
    }
}
