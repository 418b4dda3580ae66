/*
 * Turns one entity from the map into a score.
 */
package org.bribezo.lhc.rule;

import android.util.SparseArray;
import org.bribezo.lhc.model2.ResultTrackable;
import org.bribezo.lhc.model2.Trackable;

public class FactorRule extends AbstractRule {

    private int ownerId, lookupId;
    private Trackable entity;

    public FactorRule(int ownerId, int lookupId) {
        this.ownerId = ownerId;
        this.lookupId = lookupId;
    }

    public Trackable getEntity() {
        return entity;
    }

    @Override
    public RuleResult evaluate(SparseArray<Trackable> entities) {
        // SparseArray.get returns null for a missing key, which the check below turns into an
        // exception naming the id.
        setEntity(entities.get(lookupId));

        if (getEntity() == null) {
            throw new NullPointerException("Id in factors null: " + lookupId);
        }

        // The looked-up entity stays in the field after evaluate, so getEntity reflects the most
        // recent evaluation.
        Trackable factor = entity;
        RuleResult rule = new RuleResult();
        double score;
        // A ResultTrackable contributes its own results as children and its percent as the value.
        // Any other entity is scored from its accumulated amount.
        if (factor instanceof ResultTrackable) {
            rule.addChildren(((ResultTrackable)factor).getResults());
            score = factor.getPercent();
        } else {
            // A zero state gives NaN, which MaxRule counts as missing. Otherwise accumulated times
            // scale is truncated, so 42.7 at scale 1.0 gives 42.
            score = (factor.getState() != 0) ? (int) (entity.getAccumulated() * scale) : Double.NaN;
        }
        rule.setValue(score);
        rule.setRule(this);
        return rule;
    }

    public void setEntity(Trackable entity) {
        this.entity = entity;
    }
}
