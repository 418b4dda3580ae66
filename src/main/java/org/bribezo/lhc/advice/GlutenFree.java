/*
 * Builds the gluten-free advice from a CoronaryRiskScore result at priority 7 and level 2. It
 * gives tags but declares no related ids of its own.
 */
package org.bribezo.lhc.advice;

import org.bribezo.lhc.rules.CoronaryRiskScore;

public class GlutenFree extends BaseAdvice implements Advice {

    public static int glutenFreeId = 10;

    public GlutenFree(CoronaryRiskScore item) {
        this.setResult(item);
    }

    @Override
    public int getPriority() {
        return 7;
    }

    @Override
    public String[] getTags() {
        return new String[] {"gluten free", "gluten"};
    }

    @Override
    public int getLevel() {
        return 2;
    }

    @Override
    public int getId() {
        return GlutenFree.glutenFreeId;
    }
}
