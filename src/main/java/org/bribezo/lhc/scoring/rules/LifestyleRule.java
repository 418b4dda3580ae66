/*
 * Builds a lifestyle score from five parts. These are two meal counts, a subset of risk counts
 * merged with a score for weighted factors, a weighted screening percentage merged with the
 * screening level, three activity flags merged with the activity level, and three diet flags
 * merged with the diet level. Each part is mapped to 0 to 100 and averaged with weights 3, 3, 1, 3
 * and 3. The average is remapped before it goes into accumulated.
 */
package org.bribezo.lhc.scoring.rules;

import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.model2.AbstractProgress;
import org.bribezo.lhc.util.MathUtil;

public class LifestyleRule extends AbstractProgress {

    public static int typeCode = 67;

    public LifestyleRule(Profile profile) {

        profile.getFirstRiskCount();
        profile.getSecondRiskCount();
        profile.getThirdRiskCount();
        profile.getTenthRiskCount();
        int e = profile.getEleventhRiskCount();
        profile.getFourthRiskCount();
        int g = profile.getSixthRiskCount();
        profile.getFifthRiskCount();
        int i = profile.getSeventhRiskCount();

        int j = profile.getEighthRiskCount();

        profile.getNinthRiskCount();

        // Only the sixth, seventh, eighth and eleventh risk counts are summed. The other risk
        // getters are called, but their values are not used.
        int total3 = j + (e + g + i);

        profile.hasFirstScreeningFlag();
        profile.hasSecondScreeningFlag();
        profile.hasFifthScreeningFlag();
        boolean o = profile.hasFourthScreeningFlag();
        boolean p = profile.hasSixthScreeningFlag();
        boolean q = profile.hasSeventhScreeningFlag();
        int r = profile.getScreeningLevel();
        double w = profile.getScreeningFlagTotal();

        // The fourth screening flag adds 0.2, while the sixth and seventh each add 1.0.
        double total = 0.0;

        if (o) {
            total += 0.20;
        }
        if (p) {
            total += 1.0;
        }

        if (q) {
            total += 1.0;
        }

        // The weighted flags are expressed as a percentage of the profile's screening flag total.
        // For example, the sixth and seventh flags set with a total of 4 give 50.
        double total2 = 100 * (total / w);

        boolean f2 = profile.hasFirstActivityFlag();
        boolean f3 = profile.hasSecondActivityFlag();
        profile.hasThirdActivityFlag();
        profile.hasFourthActivityFlag();
        profile.hasFifthActivityFlag();
        profile.hasSixthActivityFlag();
        boolean f6 = profile.hasSeventhActivityFlag();
        profile.hasEighthActivityFlag();
        int k = profile.getActivityLevel();

        // f8 counts the first, second and seventh activity flags that are set, giving 0 to 3.
        int f8 = 0;

        if (f2) {
            f8++;
        }

        if (f3) {
            f8++;
        }

        if (f6) {
            f8++;
        }

        int e1 = profile.getFirstMealCount();
        int e2 = profile.getSecondMealCount();
        profile.getThirdMealCount();
        profile.getFourthMealCount();
        profile.getFifthMealCount();
        profile.getSixthMealCount();
        profile.getSeventhMealCount();

        // Only the first two meal counts feed the meal part, and they are mapped over 0 to 6.
        int total21 = e1 + e2;

        int dietLevel = profile.getDietLevel();
        boolean g1 = profile.hasFirstDietFlag();
        profile.hasSecondDietFlag();
        boolean g2 = profile.hasThirdDietFlag();
        boolean g3 = profile.hasFourthDietFlag();

        // g4 counts the first, third and fourth diet flags that are set, giving 0 to 3.
        int g4 = 0;

        if (g1) {
            g4++;
        }

        if (g2) {
            g4++;
        }

        if (g3) {
            g4++;
        }

        profile.hasFirstWeightedFactor();
        profile.hasSecondWeightedFactor();
        boolean h1 = profile.hasThirdWeightedFactor();
        boolean h2 = profile.hasFourthWeightedFactor();
        boolean h3 = profile.hasFifthWeightedFactor();

        // h4 counts the third and fourth weighted factors. At the vz step, the fifth factor adds 4
        // on top of that, so its weight is 4 against 1 for each of the others.
        int h4 = 0;

        if (h1) {
            h4++;
        }

        if (h2) {
            h4++;
        }

        // Worked example: the third and fifth factors set give h4 = 1, so the input is 5, which
        // lies between the breakpoints 2 (30) and 6 (100).
        double vz = MathUtil.interpolateTable(h3 ? h4 + 4 : h4, new double[] {
                0, 2, 6
        }, new double[] {
                0, 30, 100
        });

        double vxa = MathUtil.interpolateTable(total21, new double[] {
                0, 6
        }, new double[] {
                0, 100
        });

        double vxb = MathUtil.combine(MathUtil.interpolateTable(total3, new double[] {
                0, 2, 4
        }, new double[] {
                0, 75, 100
        }), vz);

        double d1 = MathUtil.interpolateTable(r, new double[]{
                0, 1, 2, 3, 4
        }, new double[] {
                0, 50, 75, 90, 100
        });

        // This screening table maps a percentage of 20 already to 90, so even a few weighted flags
        // give a high score.
        double vxc = MathUtil.combine(MathUtil.interpolateTable(total2, new double[] {
                0, 20, 70, 100
        }, new double[] {
                0, 90, 95, 100
        }), d1);

        double ptotal = MathUtil.interpolateTable(k, new double[] {
                0, 1, 2, 3, 4
        }, new double[] {
                0, 20, 30, 50, 100
        });

        double vy = MathUtil.combine(MathUtil.interpolateTable(f8, new double[] {
                0, 1, 2, 3
        }, new double[] {
                0, 40, 70, 100
        }), ptotal);

        double total11 = MathUtil.interpolateTable(dietLevel, new double[] {
                0, 1, 2
        }, new double[] {
                0, 30, 100
        });

        // The weights line up by position with the five parts. The screening part vxc gets 1, and
        // every other part gets 3.
        double vx = MathUtil.weightedAverage(new double[] {
                vxa, vxb, vxc, vy,
                MathUtil.combine(MathUtil.interpolateTable(g4, new double[] {0, 2, 3}, new double[] {0, 70, 100}), total11)
        }, new double[] {3, 3, 1, 3, 3});
        // An average of 50 maps to 70 and 75 maps to 90, which raises the middle of the range.
        vx = MathUtil.interpolateTable(vx, new double[] {0, 30, 50, 75, 100},
                new double[] {0, 30, 70, 90, 100});

        accumulated = vx;
    }

    @Override
    public int getProductCode() {
        return typeCode;
    }
}
