/*
 * Sleep advice built from a SleepHygieneModel, with priority 9 and level 1. Its triggers pass the
 * bare codes 77, 88 and 89, each with 3 and a null first string, rather than named constants. It
 * and SleepLengthAdvice list each other's ids.
 */
package org.bribezo.lhc.advice;

import org.bribezo.lhc.advice.trigger.TextProvider;
import org.bribezo.lhc.advice.trigger.ThresholdText;
import org.bribezo.lhc.rules.SleepHygieneModel;

public class SleepAdvice extends BaseAdvice implements Advice {

	public static int id = 24;

	public SleepAdvice(SleepHygieneModel result) {
		setResult(result);
	}

	@Override
	public int getPriority() {
		return 9;
	}

	@Override
	public TextProvider[] getTriggers() {
		return new TextProvider[] { //
				new ThresholdText(77, 3, null, "alcohol"), //
				new ThresholdText(88, 3, null, "coffee"), //
				new ThresholdText(89, 3, null, "energyDrink") //
		};
	}

	/**
	 * HypertensionAdvice, InsulinResistanceAdvice and MagnesiumAdvice also list SleepAdvice.id.
	 */
	@Override
	public int[] getRelatedIds() {
		return new int[] { //
				MagnesiumDeficiencyAdvice.id, //
				AlcoholAdvice.alcoholId, //
				SleepLengthAdvice.id, // 
                Caffeine.caffeineId
		};
	}

	@Override
	public String[] getTags() {
		return new String[] { //
				"sleep", //
				"bed",
                "sleeplessness" //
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
