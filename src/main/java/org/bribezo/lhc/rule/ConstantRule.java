/*
 * Returns a fixed value on every evaluation, ignoring the entity map and adding no children.
 */
package org.bribezo.lhc.rule;

import android.util.SparseArray;
import org.bribezo.lhc.model2.Trackable;

/**
 * Implements Rule directly rather than AbstractRule, so it has no scale or offset.
 */
public class ConstantRule implements Rule {

    private String key;
    private double value;

    /**
     * Stores the numeric value as given, with no range check.
     */
    public ConstantRule(String key, double value) {
        this.key = key;
        this.value = value;
    }

    /**
     * True stores 100 and false stores 0.
     */
    public ConstantRule(String key, boolean value) {
        this.key = key;
        if (value) {
            this.value = 100;
        } else {
            this.value = 0;
        }
    }

    @Override
    public RuleResult evaluate(SparseArray<Trackable> entities) {
        RuleResult rule = new RuleResult();
        rule.setRule(this);
        rule.setValue(value);
        return rule;
    }
}
