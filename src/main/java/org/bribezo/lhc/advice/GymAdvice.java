/*
 * Gym advice built from a PhysicalActivityModel, with priority 11 and level 1, the same as
 * FitnessAdvice. Its id 23 is a literal with no static field. Other advices, such as
 * FitnessAdvice, DietAdvice and MagnesiumAdvice, repeat that literal in their related ids, so
 * changing it means changing theirs too.
 */
package org.bribezo.lhc.advice;

import org.bribezo.lhc.rules.PhysicalActivityModel;

public class GymAdvice extends BaseAdvice implements Advice {


    public GymAdvice(PhysicalActivityModel result) {
        setResult(result);
    }

    @Override
    public int getPriority() {
        return 11;
    }

    @Override
    public int[] getRelatedIds() {
        return new int[] { //
                55, //
                54, //
                WeightLossAdvice.id, //
                DietAdvice.id
        };
    }

    @Override
    public String[] getTags() {
        return new String[] { //
                "gym", //
                "fitness", //
                "training" //
        };
    }

    @Override
    public int getLevel() {
        return 1;
    }

    @Override
    public int getId() {
        return 23;
    }
}
