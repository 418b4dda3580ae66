/*
 * Adds up a composite score for a profile from four groups of ScoreHelper terms. The state fields
 * use the state base and baseWeight, and the accumulated fields use the accumulated base and
 * fixedBase. The pattern fields use the pattern base and minimumValue. Two counts, plus sample and
 * reading values when the profile has them, add further terms. threshold supplies a fixed cutoff
 * alongside the score.
 */
package org.bribezo.lhc.b.formulas;

import org.bribezo.lhc.core.Profile;

public class CompositeScore {
    public static double computeScore(Profile profile) {
        // All three weights are derived once at the top and shared by every term in their group.
        // Changing what a helper returns therefore shifts a whole group at once, not one field.
        double baseWeight = ScoreHelper.baseWeight(profile);
        double tierAmount = ScoreHelper.fixedBase(profile);
        double minTier = ScoreHelper.minimumValue(profile);
        double state = profile.getStateBase();
        double acc = profile.getAccumulatedBase();
        // Each state term passes its field, the shared state base, two per-field coefficients and
        // baseWeight to ScoreHelper.weightedTerm. Only the coefficient pair differs between these
        // lines, so retuning one field means editing just its pair.
        double score = ScoreHelper.weightedTerm(profile.getStateClose(), state, 0.2, 0.11, baseWeight);
        score += ScoreHelper.weightedTerm(profile.getStateRange(), state, 0.2, 0.3, baseWeight);
        score += ScoreHelper.weightedTerm(profile.getStateShift(), state, 0.2, 0.4, baseWeight);
        score += ScoreHelper.weightedTerm(profile.getStateLow(), state, 0.2, 0.33, baseWeight);
        score += ScoreHelper.weightedTerm(profile.getStateHigh(), state, 0.2, 0.33, baseWeight);
        score += ScoreHelper.weightedTerm(profile.getStatePeak(), state, 0, 2.2, baseWeight);
        score += ScoreHelper.weightedTerm(profile.getStateSpread(), state, 0.05, 0.03, baseWeight);
        score += ScoreHelper.weightedTerm(profile.getStateSwing(), state, 0.35, 0.22, baseWeight);
        score += ScoreHelper.weightedTerm(profile.getStateLoad(), state, 0.2, 0.24, baseWeight);
        score += ScoreHelper.weightedTerm(profile.getStateCore(), state, 0.12, 1.05, baseWeight);
        score += ScoreHelper.weightedTerm(profile.getStateSpike(), state, 0.2, 2.3, baseWeight);
        score += ScoreHelper.weightedTerm(profile.getStateMargin(), state, 0.2, 13, baseWeight);

        // The accumulated group swaps in the accumulated base and tierAmount, so its terms scale
        // independently of the state group above.
        score += ScoreHelper.weightedTerm(profile.getAccumulatedTotal(), acc, 0.2, 0.01, tierAmount);
        score += ScoreHelper.weightedTerm(profile.getAccumulatedLoss(), acc, 0.28, 0.0, tierAmount);
        score += ScoreHelper.weightedTerm(profile.getAccumulatedLoad(), acc, 0.2, 0.09, tierAmount);
        score += ScoreHelper.weightedTerm(profile.getAccumulatedDrift(), acc, 0.12, 0.08, tierAmount);
        score += ScoreHelper.weightedTerm(profile.getAccumulatedSpread(), acc, 0.12, 2.1, tierAmount);
        score += ScoreHelper.weightedTerm(profile.getAccumulatedPeak(), acc, 0.42, 2.66, tierAmount);
        score += ScoreHelper.weightedTerm(profile.getAccumulatedLow(), acc, 0.5, 0.22, tierAmount);

        // Count terms bypass any base value and are only scaled by a fixed multiplier through
        // ScoreHelper.multiply.
        score += ScoreHelper.multiply(profile.getPrimaryCount(), 0.78);
        score += ScoreHelper.multiply(profile.getSecondaryCount(), 0.27);

        // Sample and reading terms are added only when the profile reports having them. A profile
        // without them is scored from the other groups alone, with nothing substituted.
        if (profile.hasSample()) {
            score += ScoreHelper.scaledTerm(profile.getSampleValue(), profile.getSampleReference(), 0.1);
            score += ScoreHelper.scaledTerm(profile.getSampleExtraValue(), profile.getSampleExtraReference(), 0.77);
        }
        if (profile.hasReading()) {
            score += ScoreHelper.scaledTerm(profile.getReadingValue(), profile.getReadingReference(), 1.29);
        }

        // Every pattern term uses 1 as its first coefficient and minTier as its weight. The fields
        // differ only in the second coefficient.
        double pattern = profile.getPatternBase();
        score += ScoreHelper.weightedTerm(profile.getPatternOpen(), pattern, 1, 14, minTier);
        score += ScoreHelper.weightedTerm(profile.getPatternClose(), pattern, 1, 14, minTier);
        score += ScoreHelper.weightedTerm(profile.getPatternHigh(), pattern, 1, 14, minTier);
        score += ScoreHelper.weightedTerm(profile.getPatternLow(), pattern, 1, 14, minTier);
        score += ScoreHelper.weightedTerm(profile.getPatternRise(), pattern, 1, 17, minTier);
        score += ScoreHelper.weightedTerm(profile.getPatternFall(), pattern, 1, 17, minTier);
        score += ScoreHelper.weightedTerm(profile.getPatternSwing(), pattern, 1, 2.32, minTier);
        score += ScoreHelper.weightedTerm(profile.getPatternTail(), pattern, 1, 0.5, minTier);
        return score;
    }

    /**
     * Returns 15 for every profile; the profile is not read.
     */
    public static double threshold(Profile profile) {
        return 15;
    }
}
