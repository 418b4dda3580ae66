package org.bribezo.lhc.rule;

import android.util.SparseArray;
import org.bribezo.lhc.model2.Trackable;

/**
 * Multiplies the child values into a running total that starts at 100, then divides by 100 for
 * each child, so the result stays on the children's 0 to 100 scale: 100 and 50 give 50.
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
        // An empty rule array yields 100 / 1 = 100.
        double total = 100;
        double total2 = 1;
        for (Rule x : ruleArray) {
            RuleResult r = x.evaluate(entities);
            total = total * r.getValue();
            total2 = total2 * 100;
            rule.addChild(r);
        }
        rule.setValue(total / total2);
        rule.setRule(this);
        return rule;
    }
}
