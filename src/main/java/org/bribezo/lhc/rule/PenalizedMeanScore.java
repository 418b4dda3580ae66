/*
 * Combines factor rules into one score. The score is the mean of the values that are not NaN,
 * lowered by their sample standard deviation when that deviation reaches minSpread, and never
 * below 0. Each factor's result is added as a child, and each rule is evaluated twice.
 */
package org.bribezo.lhc.rule;

import android.util.SparseArray;
import org.bribezo.lhc.model2.Trackable;

public class PenalizedMeanScore extends AbstractRule {

    private double minSpread = 20D;
    private Rule[] factors;

    public PenalizedMeanScore(Rule[] factors) {
        this.factors = factors;
    }

    @Override
    public RuleResult evaluate(SparseArray<Trackable> input) {
        RuleResult result = new RuleResult();
        int naCount = 0;
        double score = 0D;

        for (Rule rule : factors) {
            RuleResult facResult = rule.evaluate(input);
            double factor = facResult.getValue();
            // Double.compare treats NaN as equal to NaN, so this detects a missing value, which ==
            // could not.
            if (Double.compare(factor, Double.NaN) != 0) {
                score += factor;
            } else {
                naCount++; //Missing data don't count towards mean.
            }
            result.addChild(facResult);
        }

        // All values missing, or an empty factor array, yields NaN.
        if (factors.length == naCount)
            score = Double.NaN;
        else {
            score = score / (factors.length - naCount);
            double spread = 0D;
            for (Rule rule : factors) {
                RuleResult remRes = rule.evaluate(input);
                double ans = remRes.getValue();
                if (Double.compare(ans, Double.NaN) != 0) {
                    double term = Math.abs(ans - score);
                    spread += (term * term);
                }
            }
            // With one value the n-1 divisor would be zero, so no penalty applies. For example, 80
            // and 40 give mean 60, spread sqrt(800) ≈ 28.3 and score ≈ 31.7, while 70 and 60 give
            // a spread of about 7.1, below 20, so their mean of 65 stays.
            if ((factors.length - naCount) != 1) {
                spread = Math.sqrt(spread * (1 / (double) (factors.length - naCount - 1)));

                spread = (spread < minSpread) ? 0D : spread;

                score = Math.max(0D, score - spread);
            }
        }

        result.setValue(score);
        result.setRule(this);
        return result;
    }

}
