/*
 * Maps the gap between two child scores through a fixed four-point table.
 */
package org.bribezo.lhc.rule;

import android.util.SparseArray;
import org.bribezo.lhc.model2.Trackable;
import org.bribezo.lhc.util.MathUtil;

public class DifferenceRule extends AbstractRule {

    private Rule one, two;

    public DifferenceRule(Rule one, Rule two) {
        this.one = one;
        this.two = two;
    }

    @Override
    public RuleResult evaluate(SparseArray<Trackable> entities) {
        RuleResult rule = new RuleResult();
        RuleResult r1 = one.evaluate(entities);
        RuleResult r2 = two.evaluate(entities);
        // The difference is r1 minus r2, so order matters. At the table points, a gap of 20 maps
        // to 5 and a gap of 60 maps to 90, making the response steep between those gaps.
        rule.setValue(MathUtil.interpolateTable(r1.getValue() - r2.getValue(),
                new double[]{0.0, 20.0, 60.0, 100.0},
                new double[]{0.0, 5.0, 90.0, 100.0}));
        rule.addChild(r1);
        rule.addChild(r2);
        rule.setRule(this);
        return rule;
    }
}
