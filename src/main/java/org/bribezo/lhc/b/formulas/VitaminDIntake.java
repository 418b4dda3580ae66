/*
 * Sums nine state terms through ScoreHelper.weightedTerm with the state base and baseWeight, and
 * pairs that score with a fixed cutoff of 600.
 */
package org.bribezo.lhc.b.formulas;

import org.bribezo.lhc.core.Profile;

public class VitaminDIntake {
    public static double computeScore(Profile profile) {
        double baseWeight = ScoreHelper.baseWeight(profile);
        double state = profile.getStateBase();
        // The second coefficients here (up to 300) are far larger than in the other formulas,
        // which is consistent with the much higher cutoff returned by threshold.
        double score = ScoreHelper.weightedTerm(profile.getStateLow(), state, 0.2, 50, baseWeight);
        score += ScoreHelper.weightedTerm(profile.getStateHigh(), state, 0.2, 300, baseWeight);
        score += ScoreHelper.weightedTerm(profile.getStateOpen(), state, 0.2, 5, baseWeight);
        score += ScoreHelper.weightedTerm(profile.getStateClose(), state, 0.2, 45, baseWeight);
        score += ScoreHelper.weightedTerm(profile.getStateShift(), state, 0.2, 2, baseWeight);
        score += ScoreHelper.weightedTerm(profile.getStatePeak(), state, 0.2, 4, baseWeight);
        score += ScoreHelper.weightedTerm(profile.getStateLoad(), state, 0.2, 19, baseWeight);
        score += ScoreHelper.weightedTerm(profile.getStateSwing(), state, 0.35, 20, baseWeight);
        score += ScoreHelper.weightedTerm(profile.getStateCore(), state, 0.12, 82, baseWeight);
        return score;
    }

    public static double threshold(Profile profile) {
        // Returns 600 for every profile.
        return 600;
    }
}
