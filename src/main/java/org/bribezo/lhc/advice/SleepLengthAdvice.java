/*
 * Sleep-length advice built from a SleepRiskModel, sharing priority 9 and level 1 with
 * SleepAdvice. HypertensionAdvice and SleepAdvice reach it through SleepLengthAdvice.id, so
 * reassigning that static field changes their related lists.
 */
package org.bribezo.lhc.advice;

import org.bribezo.lhc.rules.SleepRiskModel;

/**
 * Advice 47. It links back to SleepAdvice and MagnesiumDeficiencyAdvice.
 */
public class SleepLengthAdvice extends BaseAdvice implements Advice {

	public static int id = 47;
	
	public SleepLengthAdvice(SleepRiskModel result){
		setResult(result);
	}

	@Override
	public int getPriority() {
		return 9;
	}

	@Override
	public int[] getRelatedIds() {
		return new int[] { //
				MagnesiumDeficiencyAdvice.id, //
				SleepAdvice.id //
        };
	}
	
	@Override
	public String[] getTags() {
		return new String[] { //
				"sleep", //
                "magnesium",
				"sleeplessness"
        };
	}

	@Override
	public int getLevel() {
		return 1;
	}

	@Override
	public int getId() {
		return id;
	}
}
