/*
 * Base for most rules. It supplies a scale, default 1.0, and an offset, default 0.0.
 */
package org.bribezo.lhc.rule;

public abstract class AbstractRule implements Rule {
    protected double scale = 1.0;
    protected double offset = 0.0;
}
