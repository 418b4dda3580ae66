/*
 * Scores a profile from seven state fields and the primary and secondary counts. Each state field
 * goes through ScoreHelper.weightedTerm with the state base and baseWeight. scaleFactor gives a
 * multiplier that depends only on the profile's mode.
 */
package org.bribezo.lhc.b.formulas;

import org.bribezo.lhc.core.Profile;

public class OmegaThreeIntake {
    public static double computeScore(Profile profile) {
        double baseWeight = ScoreHelper.baseWeight(profile);
        double tierAmount = ScoreHelper.baseWeight(profile);
        double state = profile.getStateBase();
        double accumulated = profile.getAccumulatedBase();
        // Only state terms and the two counts make up this score; no accumulated, sample or
        // reading terms are added.
        double score = ScoreHelper.weightedTerm(profile.getStateLow(), state, 0.2, 0.4, baseWeight);
        score += ScoreHelper.weightedTerm(profile.getStateHigh(), state, 0.2, 1.6, baseWeight);
        score += ScoreHelper.weightedTerm(profile.getStatePeak(), state, 0.37, 4.0, baseWeight);
        score += ScoreHelper.weightedTerm(profile.getStateCore(), state, 0.12, 0.109, baseWeight);
        score += ScoreHelper.weightedTerm(profile.getStateDrift(), state, 0.09, 0.4, baseWeight);
        score += ScoreHelper.weightedTerm(profile.getStateTail(), state, 0.05, 0.45, baseWeight);
        score += ScoreHelper.weightedTerm(profile.getStateSpike(), state, 0.2, 0.2, baseWeight);
        score += ScoreHelper.multiply(profile.getPrimaryCount(), 0.1);
        score += ScoreHelper.multiply(profile.getSecondaryCount(), 0.05);
        return score;
    }

    public static double scaleFactor(Profile profile) {
        // Mode 0 gives 1.6, and every other mode value, negative ones included, gives 1.1.
        return profile.getMode() == 0 ? 1.6 : 1.1;
    }
}
