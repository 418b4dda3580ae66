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
}
