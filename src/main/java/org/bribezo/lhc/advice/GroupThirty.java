/*
 * Wraps a FixedTermItemE result under id 30 and inherits every other answer from BaseAdvice.
 */
package org.bribezo.lhc.advice;

import org.bribezo.lhc.rules.FixedTermItemE;

public class GroupThirty extends BaseAdvice implements Advice {

    public static int groupThirtyId = 30;

    public GroupThirty(FixedTermItemE item) {
        this.setResult(item);
    }

    @Override
    public int getId() {
        return GroupThirty.groupThirtyId;
    }
}
