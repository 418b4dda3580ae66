/*
 * Wraps a PlainTermItem result under id 31 and, like GroupThirty, takes every other answer from
 * BaseAdvice.
 */
package org.bribezo.lhc.advice;

import org.bribezo.lhc.rules.PlainTermItem;

public class GroupThirtyOne extends BaseAdvice implements Advice {

    public static int groupThirtyOneId = 31;

    public GroupThirtyOne(PlainTermItem item) {
        this.setResult(item);
    }

    @Override
    public int getId() {
        return GroupThirtyOne.groupThirtyOneId;
    }
}
