/*
 * Click handler for locked result rows; it only opens the activity's upgrade dialog.
 */
package org.bribezo.lhc.ui.result;

import android.view.View;

class LockedClickListener implements View.OnClickListener {
  final ResultAdapter owner;

  LockedClickListener(ResultAdapter owner) {
    this.owner = owner;
  } 

  @Override
  public void onClick(View v) {
    owner.activity.showUpgradeDialog();
  }
}
