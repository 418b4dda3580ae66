/*
 * Contract for every node in a rule tree. Each node evaluates against an entity map keyed by int
 * id and returns a result tree. Extending Serializable lets whole rule trees be serialized.
 */
package org.bribezo.lhc.rule;

import android.util.SparseArray;
import org.bribezo.lhc.model2.Trackable;

import java.io.Serializable;

public interface Rule extends Serializable {
    RuleResult evaluate(SparseArray<Trackable> entities);
}
