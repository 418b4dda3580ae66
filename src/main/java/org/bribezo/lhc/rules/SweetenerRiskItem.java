/*
 * Product 145 whose single bet is a FactorRule on product code 134, the factor that
 * CurveWeightedItem weights by 2.0; ObesitySweetener is its view.
 */
package org.bribezo.lhc.rules;

import org.bribezo.lhc.model2.Product;
import org.bribezo.lhc.rule.FactorRule;

public class SweetenerRiskItem extends Product {


    public SweetenerRiskItem() {

    addBet(new FactorRule(145, 134));

    }

    @Override
    public org.bribezo.lhc.advice.Advice createView() {
        return new org.bribezo.lhc.advice.ObesitySweetener(this);
    }

    @Override
    public int getProductCode() {
        return 145;
    }
}
