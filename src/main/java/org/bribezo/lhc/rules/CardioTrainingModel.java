/*
 * Registers one bet for product 156, in which the factor named by TakeawayScore.code is normalized
 * and then inverted; createView wraps the product in a FitnessAdvice.
 */
package org.bribezo.lhc.rules;

import org.bribezo.lhc.advice.Advice;
import org.bribezo.lhc.advice.FitnessAdvice;
import org.bribezo.lhc.model2.Product;
import org.bribezo.lhc.rule.FactorRule;
import org.bribezo.lhc.rule.InverseRule;
import org.bribezo.lhc.rule.NormalizeRule;
import org.bribezo.lhc.rule.Rule;
import org.bribezo.lhc.b.a.b.secondary.TakeawayScore;

/**
 * Product for code 156 whose factor id comes from TakeawayScore.code.
 */
public class CardioTrainingModel extends Product {
  /** The _type code. */
  public static int typeCode = 156;

  @Override
  public int getProductCode() {
    return typeCode;
  }

  public CardioTrainingModel() {
    Rule takeaway = new FactorRule(typeCode, TakeawayScore.code);
    // Normalization runs before inversion, so the InverseRule receives the normalized value, not
    // the raw factor.
    addBet(new InverseRule(new NormalizeRule(takeaway)));
  }

  @Override
  public Advice createView() {
    return new FitnessAdvice(this);
  }
}
