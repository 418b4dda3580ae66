/*
 * Builds the sweetener-and-obesity advice from a SweetenerRiskItem at priority 14 with two text
 * triggers on MixedFactor.code. It relates diet sweetener, weight loss, diet and gut flora advice.
 */
package org.bribezo.lhc.advice;

import org.bribezo.lhc.advice.trigger.TextProvider;
import org.bribezo.lhc.advice.trigger.ThresholdText;
import org.bribezo.lhc.rules.SweetenerRiskItem;
import org.bribezo.lhc.rules.MixedFactor;

public class ObesitySweetener extends BaseAdvice implements Advice {

    /**
     * DietSweetener and DrinkCalorieAdvice refer to this id by this field.
     */
    public static int obesitySweetenerId = 50;

    public ObesitySweetener(SweetenerRiskItem item) {
        this.setResult(item);
    }

    @Override
    public int getPriority() {
        return 14;
    }

    @Override
    public TextProvider[] getTriggers() {
        // Both triggers pass the same code and the number 10 and differ only in their text keys.
        // The second pair is the first with 1 appended to each key.
        return new TextProvider[]{
                new ThresholdText(MixedFactor.code, 10, "notObese", "obese"),
                new ThresholdText(MixedFactor.code, 10, "notObese1", "obese1")
        };
    }

    @Override
    public int[] getRelatedIds() {
        return new int[]{
                DietSweetener.dietSweetenerId, // Diet sweetener
                WeightLossAdvice.id, // Weight loss advice
                DietAdvice.id,
                GutFloraAdvice.gutFloraId
        };
    }

    @Override
    public String[] getTags() {
        // These are the same tags DietSweetener returns.
        return new String[]{"sweetener", "diet"};
    }

    @Override
    public int getLevel() {
        return 1;
    }

    @Override
    public int getId() {
        return ObesitySweetener.obesitySweetenerId;
    }
}
