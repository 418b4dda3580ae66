/*
 * Checks three rule kinds built from constant children, evaluated with null entries. It covers the
 * minimum of two values in either order, a boolean constant as 100 or 0, and the ratio of two
 * children scaled to a hundred.
 */
package org.bribezo.lhc.rule;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RuleTest {

    @Test
    public void minRuleTakesTheSmallerChildValue() {
        Rule low = new ConstantRule("low", 20.0);
        Rule high = new ConstantRule("high", 80.0);
        assertEquals(20.0, new MinRule(high, low).evaluate(null).getValue(), 0.0);
        assertEquals(20.0, new MinRule(low, high).evaluate(null).getValue(), 0.0);
    }

    @Test
    public void constantRuleFromFalseScoresZero() {
        assertEquals(100.0, new ConstantRule("yes", true).evaluate(null).getValue(), 0.0);
        assertEquals(0.0, new ConstantRule("no", false).evaluate(null).getValue(), 0.0);
    }

    @Test
    public void ratioRuleScalesTheProductOfTwoChildrenToHundred() {
        Rule full = new ConstantRule("full", 100.0);
        Rule half = new ConstantRule("half", 50.0);
        // 100 times 50 is 5000, and 5000 over 100 gives 50.
        assertEquals(50.0, new RatioRule(new Rule[] { full, half }).evaluate(null).getValue(), 1e-9);
    }
}
