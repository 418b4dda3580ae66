/*
 * Extends the progress base with a list of rules and a list of their results, and keeps running
 * totals as results are added. Each call to addResult adds the result's value to the payout total
 * and adds 100 to the possible total. getPercent replaces the base percent, which uses
 * accumulated, with payout over possible. The totals have setters so they can be restored without
 * results.
 */
package org.bribezo.lhc.model2;

import java.util.ArrayList;

import org.bribezo.lhc.rule.Rule;
import org.bribezo.lhc.rule.RuleResult;

public abstract class AbstractWager extends AbstractProgress implements ResultTrackable {
		private double totalPayout;
		private double totalPossible;
		/**
		 * Transient, so Java serialization skips both lists and a deserialized instance holds null
		 * in them.
		 */
		private transient ArrayList<Rule> bets;
		private transient ArrayList<RuleResult> results;
		public AbstractWager(){
			super(0, 100);
			totalPayout = 0;
			totalPossible = 0;
			bets = new ArrayList<>();
			results = new ArrayList<>();
		}
		public AbstractWager(int progress, int capacity){
			super(progress, capacity);
			totalPayout = 0;
			totalPossible = 0;
			bets = new ArrayList<>();
			results = new ArrayList<>();
		}
		public void addBet(Rule rule){
			bets.add(rule);
		}
		public void addResult(RuleResult result){
			results.add(result);
			totalPayout += result.getValue();
			totalPossible += 100;
		}
		public void setTotalPayout(double payout) { this.totalPayout = payout; }
		public void setTotalPossible(double possible) { this.totalPossible = possible; }
		@Override
		public int getPercent(){
			// Results worth 80 and 50 give 130 of 200, so 65; with no results 0/0 is NaN and
			// Math.round returns 0.
			return (int) Math.round((totalPayout / totalPossible) * 100);
		}
		public ArrayList<Rule> getBets() {
			return bets;
		}
		@Override
		public ArrayList<RuleResult> getResults(){
			return results;
		}
		public double getTotalPayout(){
			return totalPayout;
		}
		public double getTotalPossible(){
			return totalPossible;
		}
		
		
}
