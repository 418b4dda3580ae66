/*
 * Soft-drink advice built from a SoftDrinkItem, with priority 1 and level 1. Its id 3 is a literal
 * with no static field, and DietAdvice, WeightLossAdvice, CategoryAdvice and
 * InsulinResistanceAdvice repeat that 3. It lists the drink-calorie, weight-loss, diet,
 * hypertension and insulin-resistance entries.
 */
package org.bribezo.lhc.advice;

import org.bribezo.lhc.rules.SoftDrinkItem;

public class SoftDrinksAdvice extends BaseAdvice implements Advice {

    public SoftDrinksAdvice(SoftDrinkItem result){
        setResult(result);
    }

    @Override
    public int getPriority(){
        return 1;
    }

    @Override
    public int[] getRelatedIds(){
        return new int[] { //
                DrinkCalorieAdvice.drinkCalorieId, //
                WeightLossAdvice.id, //
                DietAdvice.id, //
                HypertensionAdvice.id, //
                InsulinResistanceAdvice.id //
        };
    }

    @Override
    public String[] getTags(){
        return new String[]{
                "sweeteners",
                "health",
                "fitness"
        };
    }

    @Override
    public int getLevel(){
        return 1;
    }

    @Override
	public int getId(){
        return 3;
    }
}
