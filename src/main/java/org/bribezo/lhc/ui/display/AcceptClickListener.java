/*
 * Positive-button handler for the licence dialog built by EulaDialog: it stores true under the
 * given preference key and then dismisses the dialog, so later showEulaIfNeeded calls skip it.
 */
package org.bribezo.lhc.ui.display;

import android.content.DialogInterface;
import android.content.SharedPreferences;

class AcceptClickListener implements DialogInterface.OnClickListener {
  final EulaDialog owner;
  final SharedPreferences preferences;
  final String key;

  AcceptClickListener(EulaDialog owner, SharedPreferences preferences, String key) {
    this.owner = owner;
    this.preferences = preferences;
    this.key = key;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    SharedPreferences.Editor editPrefs = preferences.edit();
    editPrefs.putBoolean(key, true);
    // commit writes synchronously, so the flag is saved before the dialog closes.
    editPrefs.commit();
    dialog.dismiss();
  }
}
