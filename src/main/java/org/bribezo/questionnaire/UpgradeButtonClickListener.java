/*
 * On click, disables the activity's upgrade button and then starts the purchase.
 */
package org.bribezo.questionnaire;

import android.view.View;

class UpgradeButtonClickListener implements View.OnClickListener {

  final UpgradeActivity activity;

  UpgradeButtonClickListener(UpgradeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    // The button is disabled before the purchase starts, so a second tap cannot start another
    // purchase.
    this.activity.upgradeButton.setEnabled(false);
    this.activity.startPurchase();
  }

}
