/*
 * Treats a click on the attached view as a back press on the upgrade activity.
 */
package org.bribezo.questionnaire;

import android.view.View;

class UpgradeBackClickListener implements View.OnClickListener {

  final UpgradeActivity activity;

  UpgradeBackClickListener(UpgradeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    this.activity.onBackPressed();
  }
}
