/*
 * Sends a child's value through a two-point table whose endpoints are 0 and 100 on both axes.
 */
package org.bribezo.lhc.rule;

import android.util.SparseArray;
import org.bribezo.lhc.model2.Trackable;
import org.bribezo.lhc.util.MathUtil;

public class NormalizeRule extends AbstractRule {

    private Rule rule;

    public NormalizeRule(Rule rule) {
        this.rule = rule;
    }

    @Override
    public RuleResult evaluate(SparseArray<Trackable> entities) {
        RuleResult one = rule.evaluate(entities);
        final double value = one.getValue();
        RuleResult result = new RuleResult();
        // Values inside 0 to 100 lie on the identity line. What happens outside that range depends
        // on interpolateTable's handling of the ends.
        result.setValue(MathUtil.interpolateTable(value, new double[]{0.0, 100.0}, new double[]{0.0, 100.0}));
        result.addChild(one);
        result.setRule(this);
        return result;
    }
}
