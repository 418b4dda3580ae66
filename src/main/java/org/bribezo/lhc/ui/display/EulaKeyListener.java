package org.bribezo.lhc.ui.display;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Key listener that blocks key-based dismissal of the EULA dialog.
 */
class EulaKeyListener implements DialogInterface.OnKeyListener {

  final EulaDialog owner;

  EulaKeyListener(EulaDialog owner) {
    this.owner = owner;
  }

  @Override
  public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

    // Consumes every key except Home so the dialog cannot be dismissed by keys
    return (keyCode != KeyEvent.KEYCODE_HOME);
  }
}
