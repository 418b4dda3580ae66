/*
 * Magnesium-deficiency advice built from a MagnesiumDeficiencyModel, with priority 12 and level 1.
 * Its id 20 is listed by MagnesiumAdvice, SleepAdvice and SleepLengthAdvice. It links to the
 * weight-loss, diet, insulin-resistance, magnesium and dietitian entries.
 */
package org.bribezo.lhc.advice;

import org.bribezo.lhc.rules.MagnesiumDeficiencyModel;

public class MagnesiumDeficiencyAdvice  extends BaseAdvice implements Advice {

	public static int id = 20;

	public MagnesiumDeficiencyAdvice(MagnesiumDeficiencyModel result) {
		setResult(result);
	}

	@Override
	public int getPriority() {
		return 12;
	}

	@Override
	public int[] getRelatedIds() {
		return new int[] { //
				WeightLossAdvice.id, //
				DietAdvice.id, //
				InsulinResistanceAdvice.id, //
				MagnesiumAdvice.id, //
				Dietitian.dietitianId }; //
	}

	@Override
	public String[] getTags() {
		return new String[] { //
				"supplementation", //
				"magnesium" };
	}

	@Override
	public int getLevel() {
		return 1;
	}
	
	@Override
	public int getId(){
		return id;
	}
}
