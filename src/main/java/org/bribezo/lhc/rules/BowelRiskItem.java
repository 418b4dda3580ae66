/*
 * Turns six Profile flags into one fixed score at construction. The flags are summed with fixed
 * steps, the sum goes through interpolateTable, and the result is both stored in accumulated and
 * wrapped in a ConstantRule bet. The Profile is read only here, so later profile changes do not
 * alter the score.
 */
package org.bribezo.lhc.rules;

import org.bribezo.lhc.advice.Advice;
import org.bribezo.lhc.model2.Product;
import org.bribezo.lhc.rule.ConstantRule;
import org.bribezo.lhc.util.MathUtil;
import org.bribezo.lhc.core.Profile;

public class BowelRiskItem extends Product {


    public static int code = 23;


    public BowelRiskItem(Profile profile) {
        boolean protection = profile.hasBowelProtection();
        boolean symptom = profile.hasBowelSymptom();
        boolean condition = profile.hasBowelCondition();
        boolean mildSymptom = profile.hasMildBowelSymptom();
        boolean mildCondition = profile.hasMildBowelCondition();
        boolean complaint = profile.hasBowelComplaint();

        // Only protection lowers the total, so sums run from -0.5 (protection alone) to 4.0 (every
        // flag but protection), always in steps of 0.5.
        double total = 0;
        if (protection) total-= 0.5;
        if (complaint) total += 1.0;
        if (symptom) total += 1.0;
        if (condition) total += 1.0;
        if (mildSymptom) total += 0.5;
        if (mildCondition) total += 0.5;

        // map total from [0,2.8] to [0,60,100]
        accumulated = MathUtil.interpolateTable(
        total,
        new double[] { 0, 1.5, 2.8 },
        new double[] { 0, 60, 100 }
        );

        // accumulated must be computed before this call because the ConstantRule receives its
        // value; for example, symptom plus mildSymptom gives 1.5, a table point that maps to 60.
        addBet(new ConstantRule("Darm assesment", accumulated));
    }

    @Override
    public Advice createView() {
        return new org.bribezo.lhc.advice.GutFloraAdvice(this);
    }

    @Override
    public int getProductCode() {
        return code;
    }
}
