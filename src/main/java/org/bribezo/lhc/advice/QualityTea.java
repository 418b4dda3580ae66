/*
 * Builds the quality-tea advice from a TeaToxicityItem at priority 12 and level 2. It relates
 * weight loss, diet and insulin-resistance advice and tags tea topics. It leaves scoring to
 * BaseAdvice.
 */
package org.bribezo.lhc.advice;

import org.bribezo.lhc.rules.TeaToxicityItem;

public class QualityTea extends BaseAdvice implements Advice {

    public static int qualityTeaId = 33;

    public QualityTea(TeaToxicityItem item) {
        this.setResult(item);
    }

    @Override
    public int getPriority() {
        return 12;
    }

    @Override
    public int[] getRelatedIds() {
        // A new array is built on each call, so changes by a caller do not persist.
        return new int[]{
                WeightLossAdvice.id, // Weight loss advice
                DietAdvice.id, // DietAdvice
                InsulinResistanceAdvice.id // Insulin resistance advice
        };
    }

    @Override
    public String[] getTags() {
        return new String[]{"tea", "quality tea"};
    }

    @Override
    public int getLevel() {
        return 2;
    }

    @Override
    public int getId() {
        return QualityTea.qualityTeaId;
    }
}
