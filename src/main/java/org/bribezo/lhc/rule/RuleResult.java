/*
 * Holds one node's value, the rule that produced it and the results of its children. Together
 * these mirror the shape of the rule tree that was evaluated.
 */
package org.bribezo.lhc.rule;

import java.io.Serializable;
import java.util.ArrayList;

public class RuleResult implements Serializable {
    private ArrayList<RuleResult> children;
    private double value;
    private Rule rule;

    /**
     * The children list is created here, so add methods never see a null list.
     */
    public RuleResult() {
        this.children = new ArrayList<RuleResult>();
    }

    /**
     * Returns 0.0 if setValue was never called.
     */
    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    /**
     * addAll appends in the given list's order and throws NullPointerException on a null list.
     */
    public void addChildren(ArrayList<RuleResult> results) {
        this.children.addAll(results);
    }

    public void setRule(Rule rule) {
        this.rule = rule;
    }

    public void addChild(RuleResult ruleResult) {
        this.children.add(ruleResult);
    }
}
