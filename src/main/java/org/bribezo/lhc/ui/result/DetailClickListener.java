/*
 * Click handler for result rows with details: it first tries to show an interstitial ad with an
 * AdBackListener that carries the advice id, and opens the details directly only when that returns
 * false.
 */
package org.bribezo.lhc.ui.result;

import android.view.View;

import org.bribezo.lhc.advice.Advice;
import org.bribezo.lhc.ui.ads.AdBackListener;

class DetailClickListener implements View.OnClickListener {
  final ResultAdapter owner;
  final Advice item;

  DetailClickListener(ResultAdapter owner, Advice item) {
    this.owner = owner;
    this.item = item;
  } 

  @Override
  public void onClick(View v) {
    if (!owner.activity.showInterstitial(new AdBackListener(owner.activity, item.getId()))) {
      owner.activity.openResultDetails(item.getId());
    }
  }
}
