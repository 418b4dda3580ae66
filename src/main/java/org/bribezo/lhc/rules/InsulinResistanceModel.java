/*
 * Defines product 25 as a chain of eight CurveRules followed by a two-point curve map. Factor 87
 * is the starting input. Each later step takes the previous step as its first argument and a new
 * factor as its second, with its own pair of equal-length arrays. The curve map at the end is the
 * only bet added.
 */
package org.bribezo.lhc.rules;

import org.bribezo.lhc.advice.Advice;
import org.bribezo.lhc.advice.InsulinResistanceAdvice;
import org.bribezo.lhc.model2.Product;
import org.bribezo.lhc.rule.CurveMapRule;
import org.bribezo.lhc.rule.CurveRule;
import org.bribezo.lhc.rule.FactorRule;

public class InsulinResistanceModel extends Product {
    public static int productCode = 25;

    @Override
    public int getProductCode() {
        return productCode;
    }

    public InsulinResistanceModel() {
        FactorRule factor87 = new FactorRule(productCode, 87);
        FactorRule factor27 = new FactorRule(productCode, 27);
        FactorRule factor153 = new FactorRule(productCode, 153);
        FactorRule factor19 = new FactorRule(productCode, 19);
        FactorRule factor71 = new FactorRule(productCode, 71);
        FactorRule factor9 = new FactorRule(productCode, 9);
        FactorRule factor41 = new FactorRule(productCode, 41);
        FactorRule factor26 = new FactorRule(productCode, 26);
        FactorRule factor30 = new FactorRule(productCode, 30);

        // The nesting runs through factors 27, 19, 71, 153, 9, 41, 30 and 26 in that order, which
        // differs from the declaration order above; moving a step changes what each later
        // CurveRule receives.
        CurveRule adjusted27 = new CurveRule(factor87, factor27,
                new double[]{0, 20, 100},
                new double[]{1, 1.05, 1.2});
        // The only curve here with four points and the only one whose second array starts below 1,
        // at 0.9.
        CurveRule adjusted19 = new CurveRule(adjusted27, factor19,
                new double[]{0, 1, 30, 100},
                new double[]{0.9, 1, 1.05, 1.2});
        CurveRule adjusted71 = new CurveRule(adjusted19, factor71,
                new double[]{0, 1, 100},
                new double[]{1, 1.05, 1.2});
        CurveRule adjusted153 = new CurveRule(adjusted71, factor153,
                new double[]{0, 1, 100},
                new double[]{1, 1.05, 1.1});
        CurveRule adjusted9 = new CurveRule(adjusted153, factor9,
                new double[]{0, 1, 100},
                new double[]{1, 1.05, 1.1});
        CurveRule adjusted41 = new CurveRule(adjusted9, factor41,
                new double[]{0, 1, 100},
                new double[]{1, 1.05, 1.1});
        // Factors 30 and 26 use two-point curves whose second array falls from 1 to 0.80; every
        // earlier curve's second array rises.
        CurveRule adjusted30 = new CurveRule(adjusted41, factor30,
                new double[]{0, 100},
                new double[]{1, 0.80});
        CurveRule adjusted26 = new CurveRule(adjusted30, factor26,
                new double[]{0, 100},
                new double[]{1, 0.80});
        CurveMapRule mapped = new CurveMapRule(adjusted26, new double[]{0, 100},
                new double[]{0, 100});
        addBet(mapped);
    }

    @Override
    public Advice createView() {
        return new InsulinResistanceAdvice(this);
    }
}
