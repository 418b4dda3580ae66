/*
 * Tallies coronary points, uncontrolled angina points and uncontrolled peripheral artery points.
 * Tallies of 30 and above are mapped onto 0 to 100, and anything lower scores 0.
 */
package org.bribezo.lhc.scoring.rules;

import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.model2.AbstractProgress;
import org.bribezo.lhc.util.MathUtil;

public class SmokingAdjustedScore extends AbstractProgress {
	
	public SmokingAdjustedScore() {};

    public SmokingAdjustedScore(Profile tracker) {

        int i = 0;

        if ( tracker.hasCoronaryDisease()  ) {
            // The coronary term is assigned rather than added because it is the first to touch i.
            // It takes the larger of coronary points minus treatment points and history points.
            i= MathUtil.max(tracker.getCoronaryPoints() - tracker.getCoronaryTreatmentPoints(),
                    tracker.getCoronaryHistoryPoints()   );
        }

        if ( tracker.hasAngina() ) {
            // Controlled angina contributes nothing, even when angina is flagged.
            if ( ! tracker.isAnginaControlled() ) {
                i += MathUtil.max(tracker.getAnginaPoints(),
                        tracker.getAnginaTreatmentPoints() );
            }
        }


        if ( tracker.hasPeripheralArteryDisease() ) {
        	if  ( ! tracker.isPadControlled() ) {
		        i += MathUtil.max(tracker.getPadPoints(),
				        tracker.getPadTreatmentPoints()  );
	        }
        }


        // below 30 --> 0
        if ( i < 30 ) {
            accumulated = 0;
        }

        // 31 --> 0
        // 115 --> 100
        if ( i >= 30 ) {
            double j = 0;

            // A tally of 73, midway between 31 and 115, gives 50.
            j = MathUtil.interpolateLine( i, 31, 115, 0, 100   );

            accumulated = (int) j;
        }



    }

    @Override
    public int getProductCode() {

        return 75;
    }

}
