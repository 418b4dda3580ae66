/*
 * Negative-button handler for the licence dialog: declining finishes the activity that owns the
 * EulaDialog and stores nothing.
 */
package org.bribezo.lhc.ui.display;

import android.content.DialogInterface;

class ExitClickListener implements DialogInterface.OnClickListener {

  final EulaDialog owner;

  ExitClickListener(EulaDialog owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    owner.activity.finish();

  }
}
