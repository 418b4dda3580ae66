package org.bribezo.lhc.model2;

import java.io.Serializable;

/**
 * Interface implemented by classes whose progress is tracked.
 */
public interface Trackable extends Serializable {
    /**
     * For AbstractProgress this starts at 1 and resetState sets it to 0.
     */
    int getState();

    /**
     * Returns progress as percent
     *
     * @return percent complete
     */
    int getPercent();

    /**
     * Returns the accumulated value
     *
     * @return accumulated value
     */
    double getAccumulated();

    /**
     * Identifies which product an instance belongs to. The rule constructors also receive this
     * code.
     */
    int getProductCode();
}
