/*
 * Adds fixed amounts to accumulated for three answers: pastries add 50, energy drinks 35 and cola
 * 15, so all three together add 100. The additions build on whatever accumulated holds when the
 * constructor body runs.
 */
package org.bribezo.lhc.b.a.b.secondary;

import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.model2.AbstractProgress;

public class SugaryItemsScore extends AbstractProgress {
	public static int code = 159;

	public SugaryItemsScore(Profile profile) {
		boolean energyDrinks = profile.drinksEnergyDrinks();
		boolean cola = profile.drinksCola();
		boolean pastries = profile.eatsPastries();

		if (pastries){
			accumulated += 50;
		}
		if (cola){
			accumulated += 15;
		}
		if (energyDrinks){
			accumulated += 35;
		}
	}

	@Override
	public int getProductCode() {
		return code;
	}
}
