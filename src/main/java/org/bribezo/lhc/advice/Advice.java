/*
 * Contract for one advice item. It carries the Trackable result it was built from, enabled and
 * excluded flags, a weight, child advices and TextProvider triggers. It also carries the ids of
 * related and secondary advices, tags, and the score, priority, level and depth that describe it.
 */
package org.bribezo.lhc.advice;

import java.io.Serializable;
import java.util.ArrayList;
import org.bribezo.lhc.advice.trigger.TextProvider;
import org.bribezo.lhc.model2.Trackable;

/**
 * @see Trackable
 */
public interface Advice extends Serializable {

    public boolean isExcluded();

    public void setExcluded(boolean excluded);

    public void setWeight(double score);

    public void addChild(Advice child);

    public ArrayList<Advice> getChildren();

    public TextProvider[] getTriggers();

    public void setResult(Trackable result);

    public Trackable getResult();

    public boolean isEnabled();

    public void setEnabled(boolean enabled);

    public int getId();

    public int getPriority();

    public int getLevel();

    public int getDepth();

    public int[] getRelatedIds();

    public int[] getSecondaryIds();

    public String[] getTags();

    public int getScore();

    public double getWeight();
}
