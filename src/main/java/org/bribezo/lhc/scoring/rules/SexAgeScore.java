/*
 * Divides years by experience and maps the ratio to a score that falls from 100 to 0 over a range
 * chosen by sex.
 */
package org.bribezo.lhc.scoring.rules;

import org.bribezo.lhc.model2.AbstractProgress;
import org.bribezo.lhc.util.MathUtil;

public class SexAgeScore extends AbstractProgress {

    public static int code = 50;



	public SexAgeScore(int years, int experience, int sex ) {

        super(0,100);

		double reported = 0;

		reported = years ;
		// reported is a double, so this division keeps the fraction.
		reported /= (experience);

        if ( sex == 0 ) {

				// With sex 0, a ratio of 0.7 gives 100, 0.9 gives 0 and 0.8 gives 50. A sex other
				// than 0 or 1 leaves accumulated untouched.
				accumulated = (int) MathUtil.interpolateLine( reported , 0.7f,0.9f, 100 , 0 );

        } else if ( sex == 1 ) {
				
				accumulated = (int) MathUtil.interpolateLine( reported , 0.6f,0.85f, 100 , 0 );
		}



    }

	@Override
	public int getProductCode() {

		return code;
	}
	
}
