/*
 * Scales the first child's value by a factor looked up from the second child's value in the curve
 * tables.
 */
package org.bribezo.lhc.rule;

import android.util.SparseArray;
import org.bribezo.lhc.model2.Trackable;
import org.bribezo.lhc.util.MathUtil;

public class CurveRule extends AbstractRule {

    private Rule first, second;
    private double[] curveXs, curveYs;


    public CurveRule(Rule first, Rule second, double[] curveXs, double[] curveYs) {
        this.first = first;
        this.second = second;
        this.curveXs = curveXs;
        this.curveYs = curveYs;
    }

    @Override
    public RuleResult evaluate(SparseArray<Trackable> entities) {
        RuleResult rule = new RuleResult();
        RuleResult one = first.evaluate(entities);
        RuleResult two = second.evaluate(entities);
        // The lookup uses second's value and the product uses first's. If the table gives 0.5 for
        // second and first is 80, the result is 40.
        rule.setValue(MathUtil.interpolateTable(two.getValue(), curveXs, curveYs) * one.getValue());
        // Children are recorded second-then-first, the reverse of evaluation order.
        rule.addChild(two);
        rule.addChild(one);
        rule.setRule(this);
        return rule;
    }
}
