/*
 * Click handler for rows marked PRE in debug mode; like the locked handler, it only opens the
 * upgrade dialog.
 */
package org.bribezo.lhc.ui.result;

import android.view.View;

class PreClickListener implements View.OnClickListener {
  final ResultAdapter owner;

  PreClickListener(ResultAdapter owner) {
    this.owner = owner;
  } 

  @Override
  public void onClick(View v) {
    owner.activity.showUpgradeDialog();
  }
}
