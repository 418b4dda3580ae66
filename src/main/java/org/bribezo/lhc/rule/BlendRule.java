/*
 * Raises a positive first score by a share of a second score and caps the result at 100.
 */
package org.bribezo.lhc.rule;

import android.util.SparseArray;
import org.bribezo.lhc.model2.Trackable;

/**
 * Increases a positive <code>first</code> by <code>second</code> / 100 * <code>weight</code>, capped at 100
 */
public class BlendRule extends AbstractRule {

    private Rule first, second;
    private int weight;

    public BlendRule(Rule first, Rule second, int weight) {
        this.first = first;
        this.second = second;
        this.weight = weight;
    }

    @Override
    public RuleResult evaluate(SparseArray<Trackable> entities) {
        RuleResult rule = new RuleResult();
        RuleResult one = first.evaluate(entities);
        RuleResult two = second.evaluate(entities);
        // Only a strictly positive first value is raised. Zero, negative or NaN values pass
        // through unchanged, though second is still evaluated.
        if (one.getValue() > 0) {
            // Example: first 80, second 50, weight 10 gives 80 + 5 = 85. First 98 with the same
            // inputs gives 103, capped to 100.
            rule.setValue(Math.min(100, one.getValue() + two.getValue() / 100.0 * weight));
        } else {
            rule.setValue(one.getValue());
        }
        rule.addChild(one);
        rule.addChild(two);
        rule.setRule(this);
        return rule;
    }
}
