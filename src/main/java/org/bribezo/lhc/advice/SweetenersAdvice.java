package org.bribezo.lhc.advice;

import org.bribezo.lhc.rules.SoftDrinkItem;

/**
 * Advice id 3, returned as a literal. Several other classes reference it by the bare number 3.
 */
public class SweetenersAdvice extends BaseAdvice implements Advice {

    public SweetenersAdvice(SoftDrinkItem result){
        setResult(result);
    }

    @Override
    public int getPriority(){
        return 1;
    }

    @Override
    public int[] getRelatedIds(){
        return new int[] { //
                DietBasics.dietBasicsId, //
                WeightLossAdvice.id, //
                DietAdvice.id, //
                HypertensionAdvice.id, //
                OverweightAdvice.id //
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
