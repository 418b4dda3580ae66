/*
 * Low-salt advice built from a BoundedTermItem, with priority 10 and level 1. Its three triggers
 * take their codes from the scoring rules package, each with the number 5 and a null first string.
 * It links to HypertensionAdvice, which lists LowSaltAdvice in turn, and to 18, the id
 * PotassiumAdvice returns.
 */
package org.bribezo.lhc.advice;

import org.bribezo.lhc.advice.trigger.TextProvider;
import org.bribezo.lhc.advice.trigger.ThresholdText;
import org.bribezo.lhc.rules.BoundedTermItem;
import org.bribezo.lhc.scoring.rules.TobaccoActivityScore;
import org.bribezo.lhc.scoring.rules.DietRule;
import org.bribezo.lhc.scoring.rules.SmokingScore;

public class LowSaltAdvice extends BaseAdvice implements Advice {

	public static int id = 26;

	public LowSaltAdvice(BoundedTermItem result) {
		setResult(result);
	}

	@Override
	public int getPriority() {
		return 10;
	}

	/**
	 * A new array of new ThresholdText objects is built on each call.
	 */
	@Override
	public TextProvider[] getTriggers() {
		return new TextProvider[] { //
				new ThresholdText(TobaccoActivityScore.ACTIVITY_ID, 5, null, "fastFood"), //
				new ThresholdText(DietRule.typeCode, 5, null, "processed"), //
				new ThresholdText(SmokingScore.SMOKING_ID, 5, null, "restaurant")};
	}

	@Override
	public int[] getRelatedIds() {
		return new int[] { 
				18, //
				HypertensionAdvice.id 
		};
	}

	@Override
	public String[] getTags() {
		return new String[] { //
                "low salt", //
                "diet" //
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
