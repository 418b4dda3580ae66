/*
 * Scores diet on three percentages: saturated fat in total fat, and two groups of servings in all
 * servings. The three table results are averaged with the last group counted double. The average
 * is subtracted from 100, so more of these foods lowers the score.
 */
package org.bribezo.lhc.scoring.rules;

import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.model2.AbstractProgress;
import org.bribezo.lhc.util.MathUtil;

public class MetabolicSyndromeScore extends AbstractProgress {

    public static int code = 21;

    public MetabolicSyndromeScore(Profile tracker) {

        int redMeat = tracker.getRedMeatServings();

        int processedMeat = tracker.getProcessedMeatServings();

        int friedFood = tracker.getFriedFoodServings();

        int potatoes = tracker.getPotatoServings();

        int refinedGrains = tracker.getRefinedGrainServings();

        int sugaryDrinks = tracker.getSugaryDrinkServings();

        // read but not used in this score
        tracker.getWholeGrainServings();

        tracker.getDairyServings();

        tracker.getLegumeServings();

        tracker.getNutServings();

        tracker.getEggServings();

        // A total of 0 servings makes both serving shares 0 instead of dividing by zero. The same
        // guard applies to a zero total fat amount for the saturated share.
        double totals = tracker.getTotalServings();

        // Butter, cream and lard make up the saturated share; 4 percent already gives 90 and 10
        // percent gives 100.
        double butter = tracker.getButterAmount();

        double lard = tracker.getLardAmount();

        // saturated fat share
        double saturatedScore = MathUtil.interpolateTable(
                tracker.getTotalFatAmount() != 0 ? (butter + tracker.getCreamAmount() + lard) / tracker.getTotalFatAmount() * 100 : 0,
                new double[]{0, 4, 10},
                new double[]{0, 90, 100});

        // pathway score
        double pathwayScore = MathUtil.interpolateTable(
                totals != 0 ? (friedFood + (redMeat + processedMeat) + potatoes + refinedGrains + sugaryDrinks) / totals * 100 : 0,
                new double[]{0.0, 15.0, 60.0, 100.0}, new double[]{0.0, 30.0, 50.0, 100.0});

        // This group leaves out fried food and potatoes; 30 percent gives 30 and 70 percent gives
        // 90. With weights 1, 1 and 2, sub-scores of 100, 50 and 90 average to 82.5, which leaves
        // a score of 17.5.
        double coreScore = MathUtil.interpolateTable(
                totals != 0 ? (redMeat + processedMeat + refinedGrains + sugaryDrinks) / totals * 100 : 0,
                new double[]{0.0, 30.0, 70.0, 100.0}, new double[]{0.0, 30.0, 90.0, 100.0});

        // weights, then invert
        accumulated = 100 - MathUtil.weightedAverage(new double[]{saturatedScore, pathwayScore, coreScore},
                new double[]{1.0, 1.0, 2.0});

    }

    @Override
    public int getProductCode() {
        return code;
    }

}
