/*
 * Trend settings that choose the factor triple a WeightedDeviationRule applies to its average.
 * STANDARD, like a null trend, takes the default triple.
 */
package org.bribezo.lhc.rule;

public enum TrendState {
    LOWER_LOW, STANDARD, HIGHER_HIGH, NEUTRAL
}
