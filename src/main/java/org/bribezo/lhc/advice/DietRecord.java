/*
 * An advice that also takes member advices and reports ids to exclude.
 */
package org.bribezo.lhc.advice;

import java.io.Serializable;

/**
 * Diet record advice.
 */
public interface DietRecord extends Serializable, Advice {

    void addItem(Advice advice);

    int[] getExcludedIds();
}
