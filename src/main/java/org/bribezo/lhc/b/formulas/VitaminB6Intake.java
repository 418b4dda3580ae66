/*
 * Computes the most detailed score of the formula classes here: fifteen state terms, nine
 * accumulated terms, two counts, four optional scaled groups and an extra count, all summed in one
 * pass. threshold picks a cutoff from the profile's level and mode.
 */
package org.bribezo.lhc.b.formulas;

import org.bribezo.lhc.core.Profile;

public class VitaminB6Intake {
    public static double computeScore(Profile profile) {
        // baseWeight weights the state terms and the fixedBase value weights the accumulated
        // terms. Both are read once and reused by every term in their group.
        double baseWeight = ScoreHelper.baseWeight(profile);
        double tierAmount = ScoreHelper.fixedBase(profile);
        double state = profile.getStateBase();
        double acc = profile.getAccumulatedBase();
        // Each line passes a field, the shared state base, two coefficients and baseWeight. Low
        // and high share identical coefficients (0.2, 0.31), so they count equally.
        double score = ScoreHelper.weightedTerm(profile.getStateOpen(), state, 0.2, 0.33, baseWeight);
        score += ScoreHelper.weightedTerm(profile.getStateClose(), state, 0.2, 0.47, baseWeight);
        score += ScoreHelper.weightedTerm(profile.getStateRange(), state, 0.22, 0.65, baseWeight);
        score += ScoreHelper.weightedTerm(profile.getStateShift(), state, 0.2, 0.13, baseWeight);
        score += ScoreHelper.weightedTerm(profile.getStateLow(), state, 0.2, 0.31, baseWeight);
        score += ScoreHelper.weightedTerm(profile.getStateHigh(), state, 0.2, 0.31, baseWeight);
        score += ScoreHelper.weightedTerm(profile.getStatePeak(), state, 0.24, 4.0, baseWeight);
        score += ScoreHelper.weightedTerm(profile.getStateSpread(), state, 0.05, 0.49, baseWeight);
        score += ScoreHelper.weightedTerm(profile.getStateSwing(), state, 0.35, 0.09, baseWeight);
        score += ScoreHelper.weightedTerm(profile.getStateLoad(), state, 0.2, 0.08, baseWeight);
        score += ScoreHelper.weightedTerm(profile.getStateCore(), state, 0.12, 0.2, baseWeight);
        score += ScoreHelper.weightedTerm(profile.getStateDrift(), state, 0.09, 0.19, baseWeight);
        score += ScoreHelper.weightedTerm(profile.getStateTail(), state, 0.05, 0.03, baseWeight);
        score += ScoreHelper.weightedTerm(profile.getStateSpike(), state, 0.2, 1.7, baseWeight);
        score += ScoreHelper.weightedTerm(profile.getStateMargin(), state, 0.2, 0.65, baseWeight);

        // The accumulated group includes both gain and loss with the same first coefficient 0.28
        // and different second coefficients. The accumulated base and tierAmount replace the state
        // values.
        score += ScoreHelper.weightedTerm(profile.getAccumulatedTotal(), acc, 0.2, 0.26, tierAmount);
        score += ScoreHelper.weightedTerm(profile.getAccumulatedGain(), acc, 0.28, 0.14, tierAmount);
        score += ScoreHelper.weightedTerm(profile.getAccumulatedLoss(), acc, 0.28, 0.05, tierAmount);
        score += ScoreHelper.weightedTerm(profile.getAccumulatedLoad(), acc, 0.2, 1.0, tierAmount);
        score += ScoreHelper.weightedTerm(profile.getAccumulatedDrift(), acc, 0.12, 0.05, tierAmount);
        score += ScoreHelper.weightedTerm(profile.getAccumulatedSpread(), acc, 0.12, 0.29, tierAmount);
        score += ScoreHelper.weightedTerm(profile.getAccumulatedPeak(), acc, 0.5, 0.21, tierAmount);
        score += ScoreHelper.weightedTerm(profile.getAccumulatedLow(), acc, 0.5, 0.08, tierAmount);
        score += ScoreHelper.weightedTerm(profile.getAccumulatedHigh(), acc, 0.23, 0.37, tierAmount);

        // Counts are scaled directly by multiply, independent of any base value.
        score += ScoreHelper.multiply(profile.getPrimaryCount(), 0.15);
        score += ScoreHelper.multiply(profile.getSecondaryCount(), 0.24);

        // Sample, reading, record and measurement each join the sum only when the profile reports
        // having them. A profile without them simply loses those terms.
        if (profile.hasSample()) {
            score += ScoreHelper.scaledTerm(profile.getSampleValue(), profile.getSampleReference(), 0.09);
            score += ScoreHelper.scaledTerm(profile.getSampleExtraValue(), profile.getSampleExtraReference(), 0.33);
        }
        if (profile.hasReading()) {
            score += ScoreHelper.scaledTerm(profile.getReadingValue(), profile.getReadingReference(), 0.09);
        }
        if (profile.hasRecord()) {
            score += ScoreHelper.scaledTerm(profile.getRecordValue(), profile.getRecordReference(), 0.07);
        }
        if (profile.hasMeasurement()) {
            score += ScoreHelper.scaledTerm(profile.getMeasurementValue(), profile.getMeasurementReference(), 1.9);
        }
        // The extra count is always added, with the small multiplier 0.013.
        score += ScoreHelper.multiply(profile.getExtraCount(), 0.013);

        return score;
    }

    /**
     * Levels below 51 keep the default 1.3 for any mode. Level 51 and above gives 1.7 in mode 0
     * and 1.5 otherwise, so level 50 returns 1.3 and level 51 in mode 2 returns 1.5.
     */
    public static double threshold(Profile profile) {
        double thresh = 1.3;
        if (profile.getLevel() < 51) {
            if (profile.getMode() == 0) {
            }
        } else {
            thresh = (profile.getMode() == 0) ? 1.7 : 1.5;
        }
        return thresh;
    }
}
