/*
 * Flips a child score around 100, so 30 becomes 70.
 */
package org.bribezo.lhc.rule;

import android.util.SparseArray;
import org.bribezo.lhc.model2.Trackable;

public class InverseRule extends AbstractRule {

    private Rule rule;

    public InverseRule(Rule rule) {
        this.rule = rule;
    }

    @Override
    public RuleResult evaluate(SparseArray<Trackable> entities) {
        RuleResult result = new RuleResult();
        RuleResult rule = this.rule.evaluate(entities);
        // No clamping is applied: 120 gives -20, and NaN stays NaN.
        result.setValue(100 - rule.getValue());
        result.addChild(rule);
        result.setRule(this);
        return result;
    }
}
