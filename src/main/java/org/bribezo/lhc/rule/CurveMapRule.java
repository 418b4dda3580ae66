/*
 * Passes one child's value through a lookup table given by paired xs and ys arrays, via
 * MathUtil.interpolateTable, and keeps the child's result as the only child.
 */
package org.bribezo.lhc.rule;

import android.util.SparseArray;
import org.bribezo.lhc.model2.Trackable;
import org.bribezo.lhc.util.MathUtil;

public class CurveMapRule extends AbstractRule {

    private Rule rule;
    private double[] xs, ys;

    /**
     * xs and ys are stored as given; both must form a table that interpolateTable accepts.
     */
    public CurveMapRule(Rule rule, double[] xs, double[] ys) {
        this.rule = rule;
        this.xs = xs;
        this.ys = ys;
    }

    @Override
    public RuleResult evaluate(SparseArray<Trackable> entities) {
        RuleResult result = new RuleResult();
        RuleResult one = rule.evaluate(entities);
        result.setValue(MathUtil.interpolateTable(one.getValue(), xs, ys));
        result.addChild(one);
        result.setRule(this);
        return result;
    }
}
