/*
 * Offers two scoring overloads. The one-argument form ignores its input and returns a constant.
 * The two-argument form also takes the entity map, which it hands to ScoreHelper to derive the
 * base weight, then sums twelve state terms, optional reading and measurement terms and the extra
 * count.
 */
package org.bribezo.lhc.b.formulas;

import android.util.SparseArray;
import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.model2.Trackable;

public class VitaminB12Intake {
    /**
     * Returns 1.4 whatever the profile holds. Callers that need a computed score must use the
     * overload that also takes the entity map.
     */
    public static double computeScore(Profile profile) {
        return 1.4;
    }

    /**
     * Unlike the other formulas, the weight here comes from adjustedWeight, which also sees the
     * entities. The same profile can therefore score differently depending on the map passed in.
     */
    public static double computeScore(Profile profile, SparseArray<Trackable> entities) {
        double baseWeight = ScoreHelper.adjustedWeight(profile, entities);
        double tierAmount = ScoreHelper.tierAmount(profile, entities);
        double state = profile.getStateBase();
        double acc = profile.getAccumulatedBase();
        // Low and high use the same coefficient pair (0.2, 2.55). Changing one without the other
        // makes the two fields count unequally.
        double score = ScoreHelper.weightedTerm(profile.getStateOpen(), state, 0.2, 0.23, baseWeight);
        score += ScoreHelper.weightedTerm(profile.getStateClose(), state, 0.2, 0.9, baseWeight);
        score += ScoreHelper.weightedTerm(profile.getStateRange(), state, 0.22, 1.32, baseWeight);
        score += ScoreHelper.weightedTerm(profile.getStateShift(), state, 0.2, 0.96, baseWeight);
        score += ScoreHelper.weightedTerm(profile.getStateLow(), state, 0.2, 2.55, baseWeight);
        score += ScoreHelper.weightedTerm(profile.getStateHigh(), state, 0.2, 2.55, baseWeight);
        score += ScoreHelper.weightedTerm(profile.getStatePeak(), state, 0.24, 1.66, baseWeight);
        score += ScoreHelper.weightedTerm(profile.getStateSpread(), state, 0.05, 0.56, baseWeight);
        score += ScoreHelper.weightedTerm(profile.getStateSwing(), state, 0.35, 1.2, baseWeight);
        score += ScoreHelper.weightedTerm(profile.getStateLoad(), state, 0.2, 1.54, baseWeight);
        score += ScoreHelper.weightedTerm(profile.getStateCore(), state, 0.12, 0.44, baseWeight);
        score += ScoreHelper.weightedTerm(profile.getStateTail(), state, 0.05, 0.14, baseWeight);
        // Reading and measurement terms are added only when present. The measurement factor 5.06
        // is the largest single scale in this formula.
        if (profile.hasReading()) {
            score += ScoreHelper.scaledTerm(profile.getReadingValue(), profile.getReadingReference(), 1.29);
        }
        if (profile.hasMeasurement()) {
            score += ScoreHelper.scaledTerm(profile.getMeasurementValue(), profile.getMeasurementReference(), 5.06);
        }
        // The extra count is always added, with multiplier 0.2, even when it is zero.
        score += ScoreHelper.multiply(profile.getExtraCount(), 0.2);
        return score;
    }
}
