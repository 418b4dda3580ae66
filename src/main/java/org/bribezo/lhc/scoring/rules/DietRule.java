/*
 * Scores diet habits from the diet level and six diet flags. The number of set flags and the level
 * are each mapped to a 0 to 100 scale and merged. That merged score is then blended 30 to 70 with
 * the level score alone, and the blend is remapped before it is stored.
 */
package org.bribezo.lhc.scoring.rules;

import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.model2.AbstractProgress;
import org.bribezo.lhc.util.MathUtil;

public class DietRule extends AbstractProgress {

    public static int typeCode = 52;

    public DietRule(Profile profile) {

        int dietLevel = profile.getDietLevel();

        boolean firstFlag = profile.hasFirstDietFlag();
        boolean secondFlag = profile.hasSecondDietFlag();
        boolean thirdFlag = profile.hasThirdDietFlag();
        boolean fourthFlag = profile.hasFourthDietFlag();
        boolean fifthFlag = profile.hasFifthDietFlag();
        boolean sixthFlag = profile.hasSixthDietFlag();

        double dietAverage = profile.getDietAverage();

        // All six flags count equally. The table at s1 has its last breakpoint at 4 set flags.
        int flagCount = 0;

        if (firstFlag) {
            flagCount++;
        }

        if (secondFlag) {
            flagCount++;
        }

        if (thirdFlag) {
            flagCount++;
        }

        if (fourthFlag) {
            flagCount++;
        }

        if (fifthFlag) {
            flagCount++;
        }

        if (sixthFlag) {
            flagCount++;
        }

        // On the breakpoints, level 1 gives 20 and level 2 gives 80, so going from level 1 to
        // level 2 raises the score the most.
        double levelScore = MathUtil.interpolateTable(dietLevel, new double[] {0, 1, 2, 3}, new double[] {0, 20, 80, 100});


        // For example, 2 set flags map to 70 before that value is merged with levelScore.
        double s1 = MathUtil.combine(MathUtil.interpolateTable(flagCount, new double[] {0, 2, 4}, new double[] {0, 70, 100}), levelScore);



        // The level score enters both directly and inside s1, so it dominates the 30 to 70
        // blend.
        double s2 = MathUtil.weightedAverage(new double[] {
                s1,
                levelScore
        }, new double[] {
                30, 70
        });

        // A blend of 60 maps to 40, so middle blends are lowered while 0 and 100 stay where they
        // are.
        double s3 = MathUtil.interpolateTable(s2,
                new double[] { 0, 60, 100}, new double[] {0,40,100});



        accumulated = s3;
    }

    @Override
    public int getProductCode() {
        return typeCode;
    }
}
