/*
 * Tallies points for family history and for each condition flagged on the profile. For each
 * condition it takes the larger of its two point values. The tally is mapped onto a reversed
 * table, so more points lower the score.
 */
package org.bribezo.lhc.scoring.rules;

import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.model2.AbstractProgress;
import org.bribezo.lhc.util.MathUtil;

public class RiskFactorCountScore extends AbstractProgress {

    public RiskFactorCountScore(Profile tracker) {

        int i = 0;
        if (tracker.hasFamilyHistory()) {
            // The max with 0 lifts any negative family-history points to 0.
            i += MathUtil.max(tracker.getFamilyHistoryPoints(), 0);
        }

        int baseline = 0;

        if (tracker.hasDiabetes()) {
            // Each condition contributes only when its flag is set; otherwise its points are
            // ignored, whatever their value.
            baseline += MathUtil.max(tracker.getDiabetesPoints(), tracker.getDiabetesTreatmentPoints());
        }

        if (tracker.hasHeartDisease()) {
            baseline += MathUtil.max(tracker.getHeartDiseasePoints(), tracker.getHeartDiseaseTreatmentPoints());
        }

        if (tracker.hasRenalDisease()) {
            baseline += MathUtil.max(tracker.getRenalPoints(), tracker.getRenalTreatmentPoints());
        }

        if (tracker.hasHighCholesterol()) {
            baseline += MathUtil.max(tracker.getCholesterolPoints(), tracker.getCholesterolTreatmentPoints());
        }

        if (tracker.hasAngina()) {
            baseline += MathUtil.max(tracker.getAnginaPoints(), tracker.getAnginaTreatmentPoints());
        }

        if (tracker.hasHypertension()) {
            // Hypertension is the one condition that adds two terms: the larger of its own two
            // point values and the larger of the pressure points.
            baseline += MathUtil.max(tracker.getHypertensionPoints(), tracker.getHypertensionTreatmentPoints());
            baseline += MathUtil.max(tracker.getDiastolicPoints(), tracker.getSystolicPoints());
        }


        if (tracker.hasCoronaryDisease()) {
            baseline += MathUtil.max(tracker.getCoronaryPoints(), tracker.getCoronaryHistoryPoints());
        }

        if (tracker.hasPeripheralArteryDisease()) {
            baseline += MathUtil.max(tracker.getPadPoints(), tracker.getPadTreatmentPoints());
        }

        i += baseline;


        // invert the tally: a higher tally gives a lower score

        double result;

        // The x values run downward: a tally of 30 gives 100, 80 gives 30 and 112 gives 0.
        result = MathUtil.interpolateTable(i, new double[]{112, 80, 30},
                new double[]{0, 30, 100});


        // The cast drops any fraction of the mapped value.
        accumulated = (int) result;

    }

    @Override
    public int getProductCode() {
        return 152;
    }

}
