/*
 * Builds a score mostly from counts and optional scaled values rather than state fields. threshold
 * gives a cutoff that drops from 90 to 75 outside mode 0.
 */
package org.bribezo.lhc.b.formulas;

import org.bribezo.lhc.core.Profile;

public class ReturnScore {
    public static double computeScore(Profile profile) {
        double baseWeight = ScoreHelper.baseWeight(profile);
        double tierAmount = ScoreHelper.fixedBase(profile);
        double state = profile.getStateBase();
        double acc = profile.getAccumulatedBase();
        double score = 0;
        // The accumulated total is the only base-weighted term. The count multipliers of 36 and 39
        // and the scaled-term factors are far larger than its coefficients.
        score += ScoreHelper.weightedTerm(profile.getAccumulatedTotal(), acc, 0.2, 7.4, tierAmount);
        score += ScoreHelper.multiply(profile.getPrimaryCount(), 36.0);
        score += ScoreHelper.multiply(profile.getSecondaryCount(), 39.0);
        // Each optional group is checked on its own, so a profile may contribute any mix of
        // sample, record and measurement terms.
        if (profile.hasSample()) {
            score += ScoreHelper.scaledTerm(profile.getSampleValue(), profile.getSampleReference(), 124);
            score += ScoreHelper.scaledTerm(profile.getSampleExtraValue(), profile.getSampleExtraReference(), 67);
        }
        if (profile.hasRecord()) {
            score += ScoreHelper.scaledTerm(profile.getRecordValue(), profile.getRecordReference(), 5);
        }
        if (profile.hasMeasurement()) {
            score += ScoreHelper.scaledTerm(profile.getMeasurementValue(), profile.getMeasurementReference(), 8);
        }
        return score;
    }

    public static double threshold(Profile profile) {
        // Mode 0 needs 90; any other mode needs 75.
        return profile.getMode() == 0 ? 90 : 75;
    }
}
