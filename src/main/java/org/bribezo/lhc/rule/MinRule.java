/*
 * Returns the smaller of two child values.
 */
package org.bribezo.lhc.rule;

import android.util.SparseArray;
import org.bribezo.lhc.model2.Trackable;

public class MinRule extends AbstractRule {

    private Rule one, two;

    public MinRule(Rule one, Rule two) {
        this.one = one;
        this.two = two;
    }

    @Override
    public RuleResult evaluate(SparseArray<Trackable> entities) {
        RuleResult rule = new RuleResult();
        RuleResult one = this.one.evaluate(entities);
        RuleResult two = this.two.evaluate(entities);
        // A comparison with NaN is false, so a NaN in one is returned as is, while a NaN in two
        // loses to one: two NaN and one 5 gives 5.
        if (one.getValue() > two.getValue()) {
            rule.setValue(two.getValue());
        } else {
            rule.setValue(one.getValue());
        }
        rule.addChild(one);
        rule.addChild(two);
        rule.setRule(this);
        return rule;
    }
}
