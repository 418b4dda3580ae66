/*
 * Takes the largest child value, skipping NaN results.
 */
package org.bribezo.lhc.rule;

import android.util.SparseArray;
import org.bribezo.lhc.model2.Trackable;

public class MaxRule extends AbstractRule {

    private Rule[] ruleArray;

    public MaxRule(Rule[] ruleArray) {
        this.ruleArray = ruleArray;
    }

    @Override
    public RuleResult evaluate(SparseArray<Trackable> entities) {
        int nans = 0;
        // The running maximum starts at 0, so children that are all negative or zero yield 0.
        double max = 0;
        RuleResult rule = new RuleResult();
        for (Rule x : ruleArray) {
            RuleResult r = x.evaluate(entities);
            // Double.compare treats NaN as equal to NaN, unlike ==, so this reliably detects NaN
            // values.
            if (Double.compare(r.getValue(), Double.NaN) == 0) {
                nans++;
            } else if (max < r.getValue()) {
                max = r.getValue();
            }
            rule.addChild(r);
        }

        // NaN is returned only when every child is NaN. An empty array also meets that test, since
        // 0 equals the length 0.
        rule.setValue(nans == ruleArray.length ? Double.NaN : max);
        rule.setRule(this);
        return rule;
    }
}
